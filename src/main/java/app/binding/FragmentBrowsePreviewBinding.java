/*
 * Holds the confirm button and the classify RecyclerView of the fragment_browse_preview layout
 * together with its RelativeLayout root. bind finds both children by id, stopping at the first
 * missing one and reporting its resource name, and the inflate overloads create the tree before
 * delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class FragmentBrowsePreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RecyclerView rvClassify;

    public FragmentBrowsePreviewBinding(@NonNull RelativeLayout root, @NonNull Button btnConfirm,
            @NonNull RecyclerView rvClassify) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.rvClassify = rvClassify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * btn_confirm is looked up before rv_classify, so when both are missing the error names
     * btn_confirm.
     */
    @NonNull
    public static FragmentBrowsePreviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);;
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rv_classify;
            RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);;
            if (rvClassify == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after both lookups succeed, so a missing
            // child is reported before a wrong root type.
            return new FragmentBrowsePreviewBinding((RelativeLayout) rootView, btnConfirm,
                    rvClassify);
        }
        // getResourceName yields the package-qualified name of the first missing id, in the form
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBrowsePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets it supply layout parameters; the tree is attached
     * separately with addView when attachToParent is true.
     */
    @NonNull
    public static FragmentBrowsePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browse_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
