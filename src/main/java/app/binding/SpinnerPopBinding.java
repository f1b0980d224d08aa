package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds spinner_pop_layout, whose only looked-up child is the rv_pop list.
 */
public final class SpinnerPopBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final RecyclerView rvPop;

  public SpinnerPopBinding(@n0_2 RelativeLayout rootView, @n0_2 RecyclerView rvPop) {
    this.rootView = rootView;
    this.rvPop = rvPop;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static SpinnerPopBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static SpinnerPopBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.spinner_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static SpinnerPopBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_pop;
      RecyclerView rvPop = (RecyclerView) d_2.a(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a RelativeLayout.
      return new SpinnerPopBinding((RelativeLayout) rootView, rvPop);
    }
    // rv_pop is the only lookup, so it is always the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
