/*
 * Binds activity_import_preview, a RelativeLayout root with an index TextView and a ViewPager. The
 * static inflate methods create the views and pass the root to bind. bind checks tv_index, then
 * vp_preview, and returns a binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImportPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager vpPreview;

  public ImportPreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIndex,
      @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_import_preview, parent, false);
    // If attachToParent is true and parent is null, this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_index;
      // If the view under this id is of another type, the cast throws ClassCastException instead
      // of yielding null.
      TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      ViewPager vpPreview = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      return new ImportPreviewBinding((RelativeLayout) rootView, tvIndex, vpPreview);
    }
    // Reached only through a break. id is whichever lookup failed first, so a layout missing both
    // views reports tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
