/*
 * Assigns the fragment's six view fields by id from the inflated layout and clears them again on
 * unbind. The constructor fills each field through Utils.findRequiredViewAsType, which fails when
 * a view is missing or has another type. unbind nulls the same fields and can succeed only once,
 * because a repeat call throws IllegalStateException.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class VideoDetailFragment_ViewBinding implements Unbinder {
    private VideoDetailFragment target;

    @UiThread
    public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is absent.
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", TextureView.class);
        target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mIvChange'", ImageView.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRlContainer'", RelativeLayout.class);
        target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'", Button.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailFragment target = this.target;
        // target is nulled on the first unbind, so any later call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayerView = null;
        target.mIvChange = null;
        target.mRlContainer = null;
        target.mBtnPlay = null;
        target.mSeekBar = null;
        target.mTvDuration = null;
    }
}
