/*
 * Binds the play button, the two time texts and the seek bar from the inflated view into the
 * fragment, and nulls all four in unbind. Each lookup fails if the layout lacks the id or holds a
 * different view type there.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class AudioDetailFragment_ViewBinding implements Unbinder {
  public AudioDetailFragment target;

  @UiThread
  public AudioDetailFragment_ViewBinding(AudioDetailFragment target, View source) {
    this.target = target;

    target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'", Button.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'mTvTime'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDetailFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, AudioDetailFragment's null checks on mBtnPlay, mTvTime and
    // mSeekBar skip view updates from late player or timer callbacks.
    target.mBtnPlay = null;
    target.mTvTime = null;
    target.mTvDuration = null;
    target.mSeekBar = null;
  }
}
