package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * A view binding for the layout fragment_preview_detail.xml.
 */
public final class FragmentPreviewDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPreviewDetail;

  public FragmentPreviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPreviewDetail) {
    this.rootView = rootView;
    this.rvPreviewDetail = rvPreviewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   */
  @NonNull
  public static FragmentPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is added to {@code parent}.
   */
  @NonNull
  public static FragmentPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in addView below. With
    // attachToParent true, parent must be non-null.
    View view = inflater.inflate(R.layout.fragment_preview_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to its associated binding class.
   */
  @NonNull
  public static FragmentPreviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only one child is required; if rv_preview_detail is absent, the error names it.
    missingId: {
      id = R.id.rv_preview_detail;
      RecyclerView rvPreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviewDetail == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the list has been found.
      return new FragmentPreviewDetailBinding((ConstraintLayout) rootView, rvPreviewDetail);
    }
    // Reached only through a break, with id holding rv_preview_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
