/*
 * Binds the layout_delete_folder_window layout, holding its RelativeLayout root and two Buttons
 * found by the ids btn_cancel and btn_delete. bind looks them up in that order and builds the
 * binding only when both exist; inflate creates the tree, attaches it to parent only on request
 * and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class LayoutDeleteFolderWindowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDelete;

    public LayoutDeleteFolderWindowBinding(@NonNull RelativeLayout root,
            @NonNull Button btnCancel, @NonNull Button btnDelete) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * A missing btn_cancel ends the search at once, so the error names it even when btn_delete is
     * absent too.
     */
    @NonNull
    public static LayoutDeleteFolderWindowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);;
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);;
            if (btnDelete == null) {
                break missingId;
            }

            return new LayoutDeleteFolderWindowBinding((RelativeLayout) rootView, btnCancel,
                    btnDelete);
        }
        // Runs only after a break, with id still holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutDeleteFolderWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDeleteFolderWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout parameters while attachment waits for the addView call
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_delete_folder_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
