/*
 * Gives typed access to the activity_media_detail layout: its LinearLayout root, a nested
 * LinearLayout and a MyViewPager. inflate builds the tree and hands it to bind, which looks up the
 * two children by id and throws, naming the missing id, if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.MyViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for <code>activity_media_detail.xml</code>. */
public final class ActivityMediaDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityMediaDetailBinding(@NonNull LinearLayout root, @NonNull LinearLayout linear,
      @NonNull MyViewPager viewPager) {
    this.root = root;
    this.linear = linear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never auto-attached; attachment happens only
    // through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction; id then names the view that failed.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so it must be a LinearLayout.
      return new ActivityMediaDetailBinding((LinearLayout) rootView, linear, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
