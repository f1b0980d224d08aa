/*
 * Binds fragment_trip, a RelativeLayout root with three LinearLayouts, two untyped Views and a
 * CustomRecyleView list. bind resolves six ids in order and returns a binding only when all six
 * are present; otherwise it throws, naming the first gap. The fields keep the same order as the
 * constructor and the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.recyler.CustomRecyleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout colorDoneLay;

  @NonNull
  public final LinearLayout colorLay;

  @NonNull
  public final LinearLayout colorUndoneLay;

  /**
   * Kept as a plain View. Only its presence is required, so any widget type under done_color binds
   * without a cast.
   */
  @NonNull
  public final View doneColor;

  /**
   * The cast here requires a CustomRecyleView, or a subclass of it, under recycler_view.
   */
  @NonNull
  public final CustomRecyleView recyclerView;

  @NonNull
  public final View undoneColor;

  public TripBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout colorDoneLay,
      @NonNull LinearLayout colorLay, @NonNull LinearLayout colorUndoneLay,
      @NonNull View doneColor, @NonNull CustomRecyleView recyclerView,
      @NonNull View undoneColor) {
    this.rootView = rootView;
    this.colorDoneLay = colorDoneLay;
    this.colorLay = colorLay;
    this.colorUndoneLay = colorUndoneLay;
    this.doneColor = doneColor;
    this.recyclerView = recyclerView;
    this.undoneColor = undoneColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload reaches this method with a null parent and attachToParent false.
   */
  @NonNull
  public static TripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build LayoutParams for the root
    // from parent.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.color_done_lay;
      LinearLayout colorDoneLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorDoneLay == null) {
        break missingId;
      }

      id = R.id.color_lay;
      LinearLayout colorLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorLay == null) {
        break missingId;
      }

      id = R.id.color_undone_lay;
      LinearLayout colorUndoneLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorUndoneLay == null) {
        break missingId;
      }

      id = R.id.done_color;
      // There is no cast, so this lookup fails only when the id is absent, never because of view
      // type.
      View doneColor = ViewBindings.findChildViewById(rootView, id);
      if (doneColor == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyleView recyclerView = (CustomRecyleView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.undone_color;
      View undoneColor = ViewBindings.findChildViewById(rootView, id);
      if (undoneColor == null) {
        break missingId;
      }

      // Example: if undone_color is missing, five lookups succeed and id becomes
      // R.id.undone_color. The break then skips this construction.
      return new TripBinding((RelativeLayout) rootView, colorDoneLay, colorLay, colorUndoneLay,
          doneColor, recyclerView, undoneColor);
    }
    // Runs only after a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
