/*
 * Gives typed access to the contact_item layout, a RelativeLayout holding a check box, a
 * ShapeableImageView and a name label. bind resolves those three children by id and reuses the
 * root itself as container, so a binding built through bind has root and container as the same
 * object. Missing children make bind throw with the resource name of the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for <code>contact_item.xml</code>. */
public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Not looked up by id: bind assigns the cast root view here.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvName;

  public ContactItemBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox,
      @NonNull ShapeableImageView icon, @NonNull RelativeLayout container,
      @NonNull TextView tvName) {
    this.root = root;
    this.checkBox = checkBox;
    this.icon = icon;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup and no break here, so id still holds the iv_icon id; the next failure point is
      // tv_name.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ContactItemBinding((RelativeLayout) rootView, checkBox, icon, container, tvName);
    }
    // Resolves the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
