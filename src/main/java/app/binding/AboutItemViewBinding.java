/*
 * Holds typed references to the views of the custom_about_item_view layout so callers do not have
 * to look them up again. A caller gets an instance from inflate, which builds the layout detached
 * and can then add it to a parent, or from bind, which takes a root that is already inflated. Both
 * paths end in bind. It looks up each required child by ID, throws a NullPointerException naming
 * the first one that is missing, and hands the results to the constructor. The root also serves as
 * itemLayout, so two fields point at one RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * View Binding for custom_about_item_view.xml layout.
 */
public final class AboutItemViewBinding implements ViewBinding {
    /**
     * The view returned by getRoot; bind stores this same object in itemLayout as well.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView itemArrow;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final TextView itemTitle;

    /**
     * Stores the views exactly as given; when reached through bind, every argument has already
     * been checked as non-null.
     */
    public AboutItemViewBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ImageView itemArrow,
                                  @NonNull RelativeLayout itemLayout,
                                  @NonNull TextView itemContent,
                                  @NonNull ImageView itemIcon,
                                  @NonNull TextView itemText,
                                  @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemArrow = itemArrow;
        this.itemLayout = itemLayout;
        this.itemContent = itemContent;
        this.itemIcon = itemIcon;
        this.itemText = itemText;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is inflated with attachment forced off, so the parent only supplies layout
        // parameters; it is added by hand afterwards, which means passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.custom_about_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutItemViewBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order, so if both item_arrow and item_content are absent, the
        // exception names item_arrow.
        int id;
        id = R.id.item_arrow;
        ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
        if (itemArrow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root view is the same as the item layout
        RelativeLayout itemLayout = (RelativeLayout) rootView;

        id = R.id.item_content;
        TextView itemContent = ViewBindings.findChildViewById(rootView, id);
        if (itemContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_icon;
        ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
        if (itemIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_text;
        TextView itemText = ViewBindings.findChildViewById(rootView, id);
        if (itemText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.item_title;
        TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // itemLayout is passed twice: once as the root and once as the item layout.
        return new AboutItemViewBinding(itemLayout, itemArrow,
                itemLayout, itemContent, itemIcon, itemText, itemTitle);
    }
}
