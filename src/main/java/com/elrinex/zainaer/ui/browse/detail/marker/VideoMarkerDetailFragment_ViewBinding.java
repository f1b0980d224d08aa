package com.elrinex.zainaer.ui.browse.detail.marker;

import a7.f_2;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import e.h1_2;
import e.i_2;

/**
 * Copies the inflated views into the fragment's fields by id. unbind nulls them, and the
 * fragment's null checks rely on that.
 */
public class VideoMarkerDetailFragment_ViewBinding implements Unbinder {
  public VideoMarkerDetailFragment target;

  @h1_2
  public VideoMarkerDetailFragment_ViewBinding(VideoMarkerDetailFragment target, View source) {
    this.target = target;

    target.mPlayerView = f_2.f(source, R.id.player_view, "field 'mPlayerView'", TextureView.class);
    target.mBtnPlay = f_2.f(source, R.id.btn_play, "field 'mBtnPlay'", Button.class);
    target.mRelativeLayout = f_2.f(source, R.id.rv_container, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTvDuration = f_2.f(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mSeekBar = f_2.f(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @i_2
  public void unbind() {
    VideoMarkerDetailFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.mBtnPlay = null;
    target.mRelativeLayout = null;
    target.mTvDuration = null;
    target.mSeekBar = null;
  }
}
