/*
 * Binds the detail_audio_item layout: a RelativeLayout holding a BarGraphView, a play Button, a
 * SeekBar and two TextViews for times. bind resolves the five children in a fixed order and stops
 * at the first gap, naming its id in the thrown exception; both inflate overloads go through it.
 * playerLayout needs no lookup because bind sets it to the root view cast to RelativeLayout, so it
 * and rootView are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.BarGraphView;

public final class DetailAudioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BarGraphView bargraph;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvDuration;

  /**
   * Plain field assignment; only bind guarantees that playerLayout is the root and that every view
   * comes from this layout.
   */
  public DetailAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull BarGraphView bargraph,
      @NonNull Button btnPlay, @NonNull RelativeLayout playerLayout, @NonNull SeekBar seekBar,
      @NonNull TextView tvAudioTime, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.bargraph = bargraph;
    this.btnPlay = btnPlay;
    this.playerLayout = playerLayout;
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
  public static DetailAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.detail_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAudioItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bargraph;
      // The result is cast to BarGraphView on assignment, so a view of another type under this id
      // throws ClassCastException rather than counting as missing.
      BarGraphView bargraph = ViewBindings.findChildViewById(rootView, id);
      if (bargraph == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The root stands in for playerLayout; id is not changed here, so a ClassCastException from
      // this cast is the only failure this step can raise.
      RelativeLayout playerLayout = (RelativeLayout) rootView;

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

      return new DetailAudioItemBinding((RelativeLayout) rootView, bargraph, btnPlay, playerLayout,
          seekBar, tvAudioTime, tvDuration);
    }
    // If, say, the seek bar is absent, id still holds R.id.seek_bar and the message ends with
    // id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
