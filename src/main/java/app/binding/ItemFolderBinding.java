/*
 * Binds the item_folder layout: a LinearLayout root with an inner LinearLayout, a folder icon and
 * a name text. inflate builds the tree and passes it to bind. bind fetches the three children by
 * id and returns the binding, or throws NullPointerException naming the first one it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Looked up by fl_container under the root, so it is a separate view from root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  public ItemFolderBinding(@NonNull LinearLayout root, @NonNull LinearLayout containerLayout,
      @NonNull ImageView folderIcon, @NonNull TextView folderName) {
    this.root = root;
    this.containerLayout = containerLayout;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its ID below.
    int id;
    // Lookups run fl_container, folder_icon, folder_name, and id is reassigned before each one, so
    // the error names the first absent view in that order.
    missingId: {
      id = R.id.fl_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }
      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }
      // The cast of rootView to LinearLayout comes last, after all lookups succeed. A root of
      // another type throws ClassCastException here.
      return new ItemFolderBinding((LinearLayout) rootView, containerLayout, folderIcon, folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so parent only lends layout parameters. addView then attaches the root,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
