/*
 * Wraps the root ConstraintLayout of the activity_wxentry layout; no child views are looked up, so
 * a binding holds only that root. inflate builds the tree without attaching it, adds it to parent
 * only when asked, and passes it to bind.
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
 * A view binding class for the layout {@code activity_wxentry.xml}.
 */
public final class ActivityWxentryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public ActivityWxentryBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWxentryBinding bind(@NonNull View rootView) {
        // A null root would pass the cast unchanged, so it is rejected here before being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityWxentryBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment waits for addView, so parent, which must be non-null when attachToParent is
        // true, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
