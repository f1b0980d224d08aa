/*
 * Binds a marker audio item. inflate builds detail_marker_audio_item and passes its root to bind,
 * which finds the bar graph, the play button, the seek bar and two time labels under that root.
 * The root itself is stored twice, as rootView and as container, so both fields refer to the same
 * RelativeLayout. If an id cannot be found, bind throws a NullPointerException that names that id.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MarkerAudioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BarGraphView barGraph;

  @NonNull
  public final Button btnPlay;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvDuration;

  public MarkerAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BarGraphView barGraph, @NonNull Button btnPlay,
      @NonNull RelativeLayout container, @NonNull SeekBar seekBar,
      @NonNull TextView tvAudioTime, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.barGraph = barGraph;
    this.btnPlay = btnPlay;
    this.container = container;
    this.seekBar = seekBar;
    this.tvAudioTime = tvAudioTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the item root that bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.detail_marker_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerAudioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.bargraph;
      BarGraphView barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and that happens before seek_bar
      // is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The return is reached only when bargraph, btn_play, seek_bar, tv_audio_time and
      // tv_duration were all found.
      return new MarkerAudioItemBinding((RelativeLayout) rootView, barGraph, btnPlay, container,
          seekBar, tvAudioTime, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
