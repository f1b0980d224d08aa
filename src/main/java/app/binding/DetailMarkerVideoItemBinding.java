/*
 * Binds a video item layout with a play button, a TextureView, a seek bar and a duration label
 * inside a RelativeLayout root. bind resolves the four children by id and reuses the root itself
 * as container. inflate wraps this for callers that start from a LayoutInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class DetailMarkerVideoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextureView playerView;

  /**
   * Holds the same object as rootView, because bind fills both from the root instead of looking
   * this one up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  public DetailMarkerVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlay,
      @NonNull TextureView playerView, @NonNull RelativeLayout container,
      @NonNull SeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.playerView = playerView;
    this.container = container;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMarkerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMarkerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root from the parent's params without attaching it. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.detail_marker_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMarkerVideoItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      TextureView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so it cannot be missing and id is left
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here, before
      // seek_bar is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new DetailMarkerVideoItemBinding((RelativeLayout) rootView, btnPlay, playerView,
          container, seekBar, tvDuration);
    }
    // Only one name can appear in the message: the first of btn_play, player_view, seek_bar and
    // tv_duration, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
