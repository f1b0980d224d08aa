/*
 * Holds direct references to the views of the detail_text_item layout: a RelativeLayout root that
 * holds an edit field, a scroll view and a text view. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or call bind on a view tree they already
 * have. bind resolves every child once and fails before any object is built if one is absent, so
 * every field of a returned instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;

public final class DetailTextItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomEditText edtText;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final TextView tvHeight;

    /**
     * Only stores the given references and checks none of them, so code calling it directly must
     * pass views that belong to one layout.
     */
    public DetailTextItemBinding(@NonNull RelativeLayout root,
            @NonNull CustomEditText edtText, @NonNull CustomScrollView scrollView,
            @NonNull TextView tvHeight) {
        this.root = root;
        this.edtText = edtText;
        this.scrollView = scrollView;
        this.tvHeight = tvHeight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailTextItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.edt_text;
            CustomEditText edtText = ViewBindings.findChildViewById(rootView, id);
            if (edtText == null) {
                break missingId;
            }

            id = R.id.scrollView;
            CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a different root type throws
            // ClassCastException here instead of the missing-view error.
            return new DetailTextItemBinding((RelativeLayout) rootView, edtText, scrollView, tvHeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout parameters from parent
        // without attaching it, so attaching stays under the flag below.
        View root = inflater.inflate(R.layout.detail_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
