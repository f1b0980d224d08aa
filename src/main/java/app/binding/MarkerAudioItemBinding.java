package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.BarGraphView;
import v6.ViewBinding;
import v6.ViewBindings;

/**
 * Binding for the audio item layout. Its fields are set once and never change.
 */
public final class MarkerAudioItemBinding implements ViewBinding {
  @e.NonNull
  public final RelativeLayout rootView;

  @e.NonNull
  public final BarGraphView barGraph;

  @e.NonNull
  public final Button btnPlay;

  @e.NonNull
  public final RelativeLayout container;

  @e.NonNull
  public final SeekBar seekBar;

  @e.NonNull
  public final TextView tvAudioTime;

  @e.NonNull
  public final TextView tvDuration;

  public MarkerAudioItemBinding(@e.NonNull RelativeLayout rootView,
      @e.NonNull BarGraphView barGraph, @e.NonNull Button btnPlay,
      @e.NonNull RelativeLayout container, @e.NonNull SeekBar seekBar,
      @e.NonNull TextView tvAudioTime, @e.NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.barGraph = barGraph;
    this.btnPlay = btnPlay;
    this.container = container;
    this.seekBar = seekBar;
    this.tvAudioTime = tvAudioTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @e.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static MarkerAudioItemBinding inflate(@e.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static MarkerAudioItemBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_marker_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static MarkerAudioItemBinding bind(@e.NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.ViewId.bargraph;
      BarGraphView barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      id = R.ViewId.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup. It leaves id unchanged and cannot
      // trigger the missing-view error, and container and rootView are the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.ViewId.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.ViewId.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.ViewId.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // This cast repeats the one above. A root that is not a RelativeLayout has already failed
      // with ClassCastException at the earlier cast, before seek_bar is looked up.
      return new MarkerAudioItemBinding((RelativeLayout) rootView, barGraph, btnPlay, container,
          seekBar, tvAudioTime, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
