/*
 * Binds a layout with a RelativeLayout root and a single required child, a text view with id
 * tv_time_alive. The inflate overloads inflate it detached and pass the root to bind, which throws
 * a NullPointerException naming that id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class SinglePixelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timeAliveText;

  /**
   * Takes both views unchecked; bind confirms the text view exists first.
   */
  public SinglePixelBinding(@NonNull RelativeLayout rootView, @NonNull TextView timeAliveText) {
    this.rootView = rootView;
    this.timeAliveText = timeAliveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so that bind gets the layout root; a true flag needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_single_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePixelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the only id this can ever report is tv_time_alive.
    missingId: {
      id = R.id.tv_time_alive;
      TextView timeAliveText = ViewBindings.findChildViewById(rootView, id);
      if (timeAliveText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SinglePixelBinding((RelativeLayout) rootView, timeAliveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
