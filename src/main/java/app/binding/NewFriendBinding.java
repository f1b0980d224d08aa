/*
 * Holds typed references to the views of the activity_newfriend layout: cancel and confirm texts,
 * an input row with its EditText, a name text and a top icon. inflate creates the layout detached
 * and can add it to a parent, then hands it to bind. bind finds all six children by ID, throws a
 * NullPointerException for the first one missing, and casts the root to LinearLayout. Reading or
 * clearing the input text is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * View Binding for activity_newfriend.xml layout.
 */
public final class NewFriendBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned by getRoot. It is a different object from inputLay.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * A nested LinearLayout found by ID input_lay; it sits under the root and is not the root
     * itself.
     */
    @NonNull
    public final LinearLayout inputLay;

    /**
     * The EditText whose content the caller reads; bind throws ClassCastException if input_txt is
     * some other view type.
     */
    @NonNull
    public final EditText inputTxt;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final ImageView topIcon;

    /**
     * The arguments are positional. btnCancel, btnConfirm and nameTxt are all TextViews, so keep
     * them in the order bind passes them.
     */
    public NewFriendBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView btnCancel,
                              @NonNull TextView btnConfirm,
                              @NonNull LinearLayout inputLay,
                              @NonNull EditText inputTxt,
                              @NonNull TextView nameTxt,
                              @NonNull ImageView topIcon) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.inputLay = inputLay;
        this.inputTxt = inputTxt;
        this.nameTxt = nameTxt;
        this.topIcon = topIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFriendBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attachment is off during inflation; when attachToParent is true, the parent must be
        // non-null for the later addView.
        View root = inflater.inflate(R.layout.activity_newfriend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFriendBinding bind(@NonNull View rootView) {
        // btn_cancel, btn_confirm and name_txt are also used by other layouts. The search covers
        // only this root's descendants, so it finds this layout's copies.
        int id;
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.input_lay;
        LinearLayout inputLay = ViewBindings.findChildViewById(rootView, id);
        if (inputLay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.input_txt;
        EditText inputTxt = ViewBindings.findChildViewById(rootView, id);
        if (inputTxt == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.name_txt;
        TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
        if (nameTxt == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_icon;
        ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
        if (topIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast comes last, after every child has been found.
        return new NewFriendBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                inputLay, inputTxt, nameTxt, topIcon);
    }
}
