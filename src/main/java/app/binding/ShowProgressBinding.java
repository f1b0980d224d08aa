/*
 * Wraps the LinearLayout root of the popu_showprogress layout in a binding that holds no child
 * views, so bind only checks the root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrinex.zainaer.R;

import java.util.Objects;

public final class ShowProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ShowProgressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowProgressBinding bind(@NonNull View rootView) {
        // This null check is the only validation because there are no child lookups; without it a
        // null root would pass the cast and end up stored in the binding.
        Objects.requireNonNull(rootView, "rootView");
        return new ShowProgressBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ShowProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.popu_showprogress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
