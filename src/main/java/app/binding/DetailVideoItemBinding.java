/*
 * Binds the video item layout, whose RelativeLayout root holds a play button, an image view, a
 * TextureView for the player, a seek bar and a duration label. The inflate overloads create the
 * tree and hand it to bind. bind looks up five children by id and fails with a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class DetailVideoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final TextureView playerView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so when built through bind,
   * contentLayout and rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView durationText;

  /**
   * Takes the references unchecked; only bind verifies the views exist before calling this.
   */
  public DetailVideoItemBinding(@NonNull RelativeLayout rootView, @NonNull Button playButton,
      @NonNull ImageView changeIcon, @NonNull TextureView playerView,
      @NonNull RelativeLayout contentLayout, @NonNull SeekBar seekBar,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.changeIcon = changeIcon;
    this.playerView = playerView;
    this.contentLayout = contentLayout;
    this.seekBar = seekBar;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent; parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.detail_video_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, which is cast below for both rootView and contentLayout.
   */
  @NonNull
  public static DetailVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_play;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.player_view;
      TextureView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This cast runs after the first three lookups but before seek_bar and tv_duration, so a
      // root of the wrong type throws ClassCastException here even if those two are missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new DetailVideoItemBinding((RelativeLayout) rootView, playButton, changeIcon,
          playerView, contentLayout, seekBar, durationText);
    }
    // Example: if the layout lacks seek_bar, the first three lookups succeed, id is left at
    // R.id.seek_bar, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
