/*
 * Binds the popu_friendtrip_title layout: a LinearLayout root with back and more icons and two
 * text views, one for a title and one for a trip name. inflate builds the tree and passes it to
 * bind. bind looks up the four children by their topmunu ids and returns the binding, or throws
 * NullPointerException naming the first one it did not find.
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

public final class PopuFriendtripTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tripNameText;

  /**
   * Argument order matters here. Two ImageViews and two TextViews sit side by side, so swapping
   * either pair would still compile.
   */
  public PopuFriendtripTitleBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
      @NonNull ImageView moreIcon, @NonNull TextView titleText, @NonNull TextView tripNameText) {
    this.root = root;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.tripNameText = tripNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopuFriendtripTitleBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its ID below.
    int id;
    // Lookups go back, more, title, tripname, and id is reassigned before each one, so the error
    // names the first absent view in that order.
    missingId: {
      id = R.id.topmunu_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.topmunu_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }
      id = R.id.topmunu_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.topmunu_tripname;
      TextView tripNameText = ViewBindings.findChildViewById(rootView, id);
      if (tripNameText == null) {
        break missingId;
      }
      // The cast of rootView to LinearLayout comes only after all four lookups succeed. A root of
      // another type throws ClassCastException.
      return new PopuFriendtripTitleBinding((LinearLayout) rootView, backIcon, moreIcon, titleText,
          tripNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopuFriendtripTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The inflated root is attached by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_friendtrip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFriendtripTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }
}
