/*
 * Binds the item_filter layout: a FrameLayout root with a thumbnail image and name, plus a
 * selection overlay made of a FrameLayout, a background View and an icon. inflate builds the tree
 * and passes it to bind. bind finds the five children by id and builds the binding, or throws
 * NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root. bind passes the cast rootView for both fields, so changes made through
   * either one act on a single view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView thumbName;

  @NonNull
  public final FrameLayout selectedLayout;

  @NonNull
  public final View selectedBackground;

  @NonNull
  public final ImageView selectedIcon;

  public ItemFilterBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ImageView thumbImage, @NonNull TextView thumbName,
      @NonNull FrameLayout selectedLayout, @NonNull View selectedBackground,
      @NonNull ImageView selectedIcon) {
    this.root = root;
    this.container = container;
    this.thumbImage = thumbImage;
    this.thumbName = thumbName;
    this.selectedLayout = selectedLayout;
    this.selectedBackground = selectedBackground;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its ID below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child is present.
      FrameLayout root = (FrameLayout) rootView;
      id = R.id.filter_thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }
      id = R.id.filter_thumb_name;
      TextView thumbName = ViewBindings.findChildViewById(rootView, id);
      if (thumbName == null) {
        break missingId;
      }
      id = R.id.filter_thumb_selected;
      FrameLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }
      id = R.id.filter_thumb_selected_bg;
      // Typed as a plain View, so any view class under this id is accepted.
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }
      id = R.id.filter_thumb_selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }
      // The first two arguments, root and container, are both rootView. The five children follow
      // in constructor order.
      return new ItemFilterBinding((FrameLayout) rootView, root, thumbImage, thumbName,
          selectedLayout, selectedBackground, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
