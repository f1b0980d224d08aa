/*
 * Binds the detail_marker_text_item layout: a RelativeLayout root holding a CustomEditText, a
 * CustomScrollView and a TextView. inflate builds the tree and hands it to bind. bind resolves the
 * three children by id in the order edt_text, scrollView, tv_height, and throws
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailMarkerTextItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView heightText;

  public DetailMarkerTextItemBinding(@NonNull RelativeLayout root,
      @NonNull CustomEditText editText, @NonNull CustomScrollView scrollView,
      @NonNull TextView heightText) {
    this.root = root;
    this.editText = editText;
    this.scrollView = scrollView;
    this.heightText = heightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * rootView is cast to RelativeLayout only after all three children are found, so a wrong root
   * type shows up as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static DetailMarkerTextItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.edt_text;
      CustomEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tv_height;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }
      return new DetailMarkerTextItemBinding((RelativeLayout) rootView, editText, scrollView,
          heightText);
    }
    // id still holds the lookup that failed. For example, if scrollView is missing, the message
    // names that id and tv_height is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailMarkerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_marker_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMarkerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
