/*
 * Holds typed references to the views of the activity_newfriend_card layout: cancel and confirm
 * texts, a round-cornered icon and a name text. inflate creates the layout detached and may add it
 * to a parent before handing it to bind. bind finds the four children by ID, throws a
 * NullPointerException naming the first one missing, and then casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View Binding for activity_newfriend_card.xml layout.
 */
public final class NewFriendCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * A ShapeableImageView from the Material Components library; a plain ImageView under iv_icon
     * would throw ClassCastException in bind.
     */
    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final TextView nameTxt;

    /**
     * The arguments are positional. btnCancel, btnConfirm and nameTxt are TextViews, so their
     * order must match bind's call.
     */
    public NewFriendCardBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView btnCancel,
                                  @NonNull TextView btnConfirm,
                                  @NonNull ShapeableImageView ivIcon,
                                  @NonNull TextView nameTxt) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivIcon = ivIcon;
        this.nameTxt = nameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFriendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFriendCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; it is attached by hand
        // afterwards, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_newfriend_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFriendCardBinding bind(@NonNull View rootView) {
        // The IDs match those in the activity_newfriend layout, but the lookup searches only under
        // this root, so the two layouts' views never mix.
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

        id = R.id.iv_icon;
        ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.name_txt;
        TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
        if (nameTxt == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast runs only after all four lookups succeed.
        return new NewFriendCardBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                ivIcon, nameTxt);
    }
}
