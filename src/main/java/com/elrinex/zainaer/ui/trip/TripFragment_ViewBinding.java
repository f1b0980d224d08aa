/*
 * Butter Knife binding for TripFragment. The constructor finds six required views, assigns them to
 * the fragment's fields, and sends clicks on the three colour layouts to target.doClick through
 * debouncing listeners. unbind clears those fields, detaches the three listeners and throws if it
 * runs a second time.
 */
package com.elrinex.zainaer.ui.trip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.recyler.CustomRecyleView;

public class TripFragment_ViewBinding implements Unbinder {
  public TripFragment target;

  /**
   * Raw references to the three clickable layouts, so unbind can detach their listeners.
   */
  public View colorLayView;

  public View colorDoneLayView;

  public View colorUndoneLayView;

  @UiThread
  public TripFragment_ViewBinding(final TripFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.color_lay, "field 'mColorLay' and method 'doClick'");
    // Assigned as a plain View with no cast, so the field's declared type must accept a View.
    target.mColorLay = view;
    colorLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three layouts share doClick, which has only the passed View to tell them apart.
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_done_lay, "field 'mColorDoneLay' and method 'doClick'");
    target.mColorDoneLay = view;
    colorDoneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_undone_lay, "field 'mColorUndoneLay' and method 'doClick'");
    target.mColorUndoneLay = view;
    colorUndoneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.mDoneColor = Utils.findRequiredView(source, R.id.done_color, "field 'mDoneColor'");
    target.mUndoneColor = Utils.findRequiredView(source, R.id.undone_color, "field 'mUndoneColor'");
    // Typed lookup that fails if the recycler_view element is not a CustomRecyleView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripFragment target = this.target;
    // Guard against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorLay = null;
    target.mColorDoneLay = null;
    target.mColorUndoneLay = null;
    target.mDoneColor = null;
    target.mUndoneColor = null;
    target.mRecyclerView = null;

    this.colorLayView.setOnClickListener(null);
    this.colorLayView = null;
    this.colorDoneLayView.setOnClickListener(null);
    this.colorDoneLayView = null;
    this.colorUndoneLayView.setOnClickListener(null);
    this.colorUndoneLayView = null;
  }
}
