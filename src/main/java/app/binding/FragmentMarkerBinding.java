package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrinex.zainaer.R;

import java.util.Objects;

/**
 * A view binding for the layout fragment_marker.xml.
 */
public final class FragmentMarkerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentMarkerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   */
  @NonNull
  public static FragmentMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   *
   * <p>If {@code attachToParent} is {@code true}, the inflated view is added to {@code parent}.
   */
  @NonNull
  public static FragmentMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_marker, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code rootView} to its associated binding class.
   */
  @NonNull
  public static FragmentMarkerBinding bind(@NonNull View rootView) {
    // This layout has no views with IDs to look up, so the only check is on rootView itself; a
    // null root fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type than RelativeLayout throws ClassCastException.
    return new FragmentMarkerBinding((RelativeLayout) rootView);
  }
}
