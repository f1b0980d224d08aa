/*
 * Connects the fragment's five view fields to views found by ID under the given root, and clears
 * them again on unbind. findRequiredViewAsType throws when an ID is missing or the view has
 * another type. A second unbind throws because target is already cleared. With the fields nulled,
 * the fragment's null checks, such as those in loadData and stopPlayback, take their early-return
 * paths.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import butterknife.internal.Utils;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class VideoMarkerDetailFragment_ViewBinding implements Unbinder {
  public VideoMarkerDetailFragment target;

  @UiThread
  public VideoMarkerDetailFragment_ViewBinding(VideoMarkerDetailFragment target, View source) {
    this.target = target;

    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", TextureView.class);
    target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'", Button.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMarkerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.mBtnPlay = null;
    target.mRelativeLayout = null;
    target.mTvDuration = null;
    target.mSeekBar = null;
  }
}
