package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elrinex.zainaer.R;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds activity_import_preview. Only tv_index and vp_preview are looked up, and the root is taken
 * as given.
 */
public final class ImportPreviewBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final TextView tvIndex;

  @n0_2
  public final ViewPager vpPreview;

  public ImportPreviewBinding(@n0_2 RelativeLayout rootView, @n0_2 TextView tvIndex,
      @n0_2 ViewPager vpPreview) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.vpPreview = vpPreview;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static ImportPreviewBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static ImportPreviewBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_import_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static ImportPreviewBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_index is missing, vp_preview is never tried.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = (TextView) d_2.a(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      ViewPager vpPreview = (ViewPager) d_2.a(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a RelativeLayout.
      return new ImportPreviewBinding((RelativeLayout) rootView, tvIndex, vpPreview);
    }
    // Names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
