/*
 * Binds the select_icon_dialog layout, whose LinearLayout root doubles as the content field,
 * together with three TextViews found by the ids tv_cancel, tv_pick_from and tv_take_photo. bind
 * casts the root first and then searches the three ids in order, throwing with the name of the
 * first missing one; the inflate overloads create the tree and pass it through bind.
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

/**
 * A view binding class for the layout {@code select_icon_dialog.xml}.
 */
public final class SelectIconDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Refers to the same view as root; it is taken from rootView itself rather than looked up
     * among children.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPickFrom;

    @NonNull
    public final TextView tvTakePhoto;

    public SelectIconDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout content,
            @NonNull TextView tvCancel, @NonNull TextView tvPickFrom,
            @NonNull TextView tvTakePhoto) {
        this.root = root;
        this.content = content;
        this.tvCancel = tvCancel;
        this.tvPickFrom = tvPickFrom;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectIconDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails here, before any
            // child is searched.
            LinearLayout content = (LinearLayout) rootView;
            // If tv_cancel is absent the search stops here and the error names tv_cancel, whatever
            // the state of the other two.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);;
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_pick_from;
            TextView tvPickFrom = ViewBindings.findChildViewById(rootView, id);;
            if (tvPickFrom == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);;
            if (tvTakePhoto == null) {
                break missingId;
            }

            return new SelectIconDialogBinding((LinearLayout) rootView, content, tvCancel,
                    tvPickFrom, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SelectIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is attached with addView after
     * inflating with attach false.
     */
    @NonNull
    public static SelectIconDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_icon_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
