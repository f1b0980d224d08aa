/*
 * Binds the item_view_blank layout, holding its RelativeLayout root, a tips TextView and a plain
 * View looked up by the id linetop. bind searches both ids in order and fails on the first one
 * absent; the inflate overloads build the tree and pass it through bind.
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

public final class ItemViewBlankBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView itemBlankTips;

    /**
     * Typed as plain View, so any view class carrying the linetop id satisfies the lookup.
     */
    @NonNull
    public final View lineTop;

    public ItemViewBlankBinding(@NonNull RelativeLayout root, @NonNull TextView itemBlankTips,
            @NonNull View lineTop) {
        this.root = root;
        this.itemBlankTips = itemBlankTips;
        this.lineTop = lineTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * If item_blank_tips is missing, linetop is never searched and the exception names
     * item_blank_tips; only when the first is present can a missing linetop be reported.
     */
    @NonNull
    public static ItemViewBlankBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.item_blank_tips;
            TextView itemBlankTips = ViewBindings.findChildViewById(rootView, id);;
            if (itemBlankTips == null) {
                break missingId;
            }

            id = R.id.linetop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);;
            if (lineTop == null) {
                break missingId;
            }

            return new ItemViewBlankBinding((RelativeLayout) rootView, itemBlankTips, lineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemViewBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since addView is called on it; the
     * inflater itself never attaches the root.
     */
    @NonNull
    public static ItemViewBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
