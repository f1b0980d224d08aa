/*
 * Gives typed access to the create_folder_item layout: the LinearLayout root, an inner
 * LinearLayout, an ImageView and a TextView. The inflate overloads create the tree from that
 * layout and delegate to bind. bind resolves the three children by id in order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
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

/** ViewBinding for <code>create_folder_item.xml</code>. */
public final class CreateFolderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Resolved from the view with id fl_container and typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvFolderName;

  public CreateFolderItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout flContainer,
      @NonNull ImageView ivPic, @NonNull TextView tvFolderName) {
    this.root = root;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CreateFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached, and the caller has to add it to a
    // parent.
    View root = inflater.inflate(R.layout.create_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the child that was not
    // found.
    missingId: {
      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new CreateFolderItemBinding((LinearLayout) rootView, flContainer, ivPic, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
