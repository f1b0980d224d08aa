/*
 * Binds the activity_welcome layout, whose root LinearLayout is also the view stored as content,
 * so both fields point at the same object. bind only checks for null and casts; the inflate
 * overloads create the tree and pass it through bind.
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

/**
 * A view binding class for the layout {@code activity_welcome.xml}.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root; no child lookup is made for it.
     */
    @NonNull
    public final LinearLayout content;

    public ActivityWelcomeBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Needed because no lookup touches rootView before the casts, and casting null would
        // succeed and store null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout content = (LinearLayout) rootView;

        return new ActivityWelcomeBinding((LinearLayout) rootView, content);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
