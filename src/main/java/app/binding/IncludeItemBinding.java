/*
 * Binds the item_include layout, whose LinearLayout root holds a button and a text view, into an
 * object with one final field per view. The inflate overloads inflate the layout unattached, add
 * it to a parent when asked, and always finish in bind, which either returns a fully filled object
 * or throws naming the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class IncludeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnIcon;

    @NonNull
    public final TextView tvName;

    public IncludeItemBinding(@NonNull LinearLayout root, @NonNull Button btnIcon,
            @NonNull TextView tvName) {
        this.root = root;
        this.btnIcon = btnIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order btn_icon then tv_name, so if both are absent only btn_icon is
        // named in the error.
        missingId: {
            id = R.id.btn_icon;
            Button btnIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new IncludeItemBinding((LinearLayout) rootView, btnIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncludeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the explicit addView below does that, so
        // bind runs on the same root view on either path.
        View root = inflater.inflate(R.layout.item_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
