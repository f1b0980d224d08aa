/*
 * Binds a one-text layout to a typed holder: inflate creates it from its layout resource, and bind
 * finds the btn_name text by id, throwing a NullPointerException naming that id if it is absent.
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

public final class PopuBlankButtomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnName;

  public PopuBlankButtomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnName) {
    this.rootView = rootView;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuBlankButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuBlankButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popu_blank_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuBlankButtomBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has two outcomes: btn_name is found and the holder is
    // returned, or id names btn_name in the error.
    missingId: {
      id = R.id.btn_name;
      TextView btnName = ViewBindings.findChildViewById(rootView, R.id.btn_name);
      if (btnName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type with btn_name present
      // throws ClassCastException.
      return new PopuBlankButtomBinding((LinearLayout) rootView, btnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
