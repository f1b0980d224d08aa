/*
 * Binds the toast_layout_green layout, which has a single required TextView, tv_content. inflate
 * creates the layout detached and can add it to a parent. bind throws a NullPointerException
 * naming tv_content if that view is absent, and otherwise casts the root to LinearLayout.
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
 * View Binding for toast_layout_green.xml layout.
 */
public final class GreenToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child the binding exposes; callers set the message text here.
     */
    @NonNull
    public final TextView tvContent;

    public GreenToastBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GreenToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreenToastBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent, if given, only supplies layout parameters; attaching with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.toast_layout_green, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreenToastBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_content;
        // Only the root's descendants are searched, so a tv_content elsewhere in the window does
        // not satisfy this lookup.
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout throws ClassCastException here, after the child check
        // has passed.
        return new GreenToastBinding((LinearLayout) rootView, tvContent);
    }
}
