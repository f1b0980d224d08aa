/*
 * Gives typed access to the views of the popu_newfolder layout: two text views, an edit field and
 * an image view under a LinearLayout root. The inflate overloads create the layout detached,
 * attach it when asked and pass it to bind. bind resolves each child by ID and returns an instance
 * only when none is missing.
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

public final class NewFolderPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * btnCancel and btnConfirm are TextViews here, while SettingActivityBinding looks up the same
     * btn_cancel and btn_confirm IDs as Buttons; each binding checks only its own layout.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText inputTxt;

    @NonNull
    public final ImageView topIcon;

    public NewFolderPopupBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull EditText inputTxt,
            @NonNull ImageView topIcon) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.inputTxt = inputTxt;
        this.topIcon = topIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NewFolderPopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Example: with all four children present, the block runs to the return and the throw
        // below is skipped; if only top_icon is absent, the first three lookups succeed and the
        // error names top_icon.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.input_txt;
            EditText inputTxt = ViewBindings.findChildViewById(rootView, id);
            if (inputTxt == null) {
                break missingId;
            }

            id = R.id.top_icon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            return new NewFolderPopupBinding((LinearLayout) rootView, btnCancel, btnConfirm, inputTxt,
                    topIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewFolderPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFolderPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_newfolder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
