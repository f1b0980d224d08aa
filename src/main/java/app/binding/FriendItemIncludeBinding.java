/*
 * Binds a small included row, a button and a name text, to a typed holder. inflate creates the row
 * from its layout resource, and bind fetches both children by id, failing with a
 * NullPointerException that names whichever one is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class FriendItemIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnIcon;

  @NonNull
  public final TextView tvName;

  public FriendItemIncludeBinding(@NonNull LinearLayout rootView, @NonNull Button btnIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true with a null parent, the call throws at addView.
    View root = inflater.inflate(R.layout.friend_item_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendItemIncludeBinding bind(@NonNull View rootView) {
    int id;
    // btn_icon is checked before tv_name, so if both are missing only btn_icon is reported.
    missingId: {
      id = R.id.btn_icon;
      Button btnIcon = ViewBindings.findChildViewById(rootView, R.id.btn_icon);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, after both
      // children were found.
      return new FriendItemIncludeBinding((LinearLayout) rootView, btnIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
