package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.recyler.CustomRecyleView;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Holds the views of fragment_trip. bind returns an instance only once every looked-up view has
 * been found.
 */
public final class TripBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final LinearLayout colorDoneLay;

  @n0_2
  public final LinearLayout colorLay;

  @n0_2
  public final LinearLayout colorUndoneLay;

  @n0_2
  public final View doneColor;

  @n0_2
  public final CustomRecyleView recyclerView;

  @n0_2
  public final View undoneColor;

  public TripBinding(@n0_2 RelativeLayout rootView, @n0_2 LinearLayout colorDoneLay,
      @n0_2 LinearLayout colorLay, @n0_2 LinearLayout colorUndoneLay,
      @n0_2 View doneColor, @n0_2 CustomRecyleView recyclerView,
      @n0_2 View undoneColor) {
    this.rootView = rootView;
    this.colorDoneLay = colorDoneLay;
    this.colorLay = colorLay;
    this.colorUndoneLay = colorUndoneLay;
    this.doneColor = doneColor;
    this.recyclerView = recyclerView;
    this.undoneColor = undoneColor;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static TripBinding inflate(@n0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static TripBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent,
      boolean attachToParent) {
    // False is passed so parent only supplies the root's layout params, and the view is attached
    // below instead. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static TripBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's id is
    // reported.
    missingId: {
      id = R.id.color_done_lay;
      LinearLayout colorDoneLay = (LinearLayout) d_2.a(rootView, id);
      if (colorDoneLay == null) {
        break missingId;
      }

      id = R.id.color_lay;
      LinearLayout colorLay = (LinearLayout) d_2.a(rootView, id);
      if (colorLay == null) {
        break missingId;
      }

      id = R.id.color_undone_lay;
      LinearLayout colorUndoneLay = (LinearLayout) d_2.a(rootView, id);
      if (colorUndoneLay == null) {
        break missingId;
      }

      id = R.id.done_color;
      View doneColor = d_2.a(rootView, id);
      if (doneColor == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyleView recyclerView = (CustomRecyleView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.undone_color;
      View undoneColor = d_2.a(rootView, id);
      if (undoneColor == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a RelativeLayout.
      return new TripBinding((RelativeLayout) rootView, colorDoneLay, colorLay, colorUndoneLay,
          doneColor, recyclerView, undoneColor);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
