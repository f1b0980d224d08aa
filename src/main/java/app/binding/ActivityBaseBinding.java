/*
 * Wraps the root view of the activity_base layout, which has no child views with ids, so binding
 * only casts the root to ConstraintLayout. The inflate overloads build the view tree and hand it
 * to bind, which wraps it; getRoot returns that same view for use as a content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrinex.zainaer.R;

/**
 * A view binding class for the layout {@code activity_base.xml}.
 */
public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ActivityBaseBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // Checked explicitly because nothing else touches rootView before the cast, and casting
        // null succeeds, so a null root would otherwise be stored unnoticed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityBaseBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
