/*
 * Binds the fragment_create_folder layout, exposing its RelativeLayout root and the rv_folder
 * RecyclerView. bind requires that one child to exist under the root and otherwise throws with its
 * resource name; inflate creates the tree, attaches it only on request and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class FragmentCreateFolderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView rvFolder;

    public FragmentCreateFolderBinding(@NonNull RelativeLayout root,
            @NonNull RecyclerView rvFolder) {
        this.root = root;
        this.rvFolder = rvFolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With a single lookup the missingId block can only be left with id equal to the rv_folder id,
     * so that is the only name the error can carry.
     */
    @NonNull
    public static FragmentCreateFolderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_folder;
            RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);;
            if (rvFolder == null) {
                break missingId;
            }

            return new FragmentCreateFolderBinding((RelativeLayout) rootView, rvFolder);
        }
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent, so the root is left detached and without container layout
     * parameters.
     */
    @NonNull
    public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflating.
     */
    @NonNull
    public static FragmentCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
