/*
 * Binds the five views AudioMarkerDetailFragment marks with @BindView: the constructor looks each
 * one up by id in source, checks its type and stores it in the fragment's public field, and unbind
 * sets those fields back to null.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AudioMarkerDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null means unbind already ran.
     */
    public AudioMarkerDetailFragment target;

    @UiThread
    public AudioMarkerDetailFragment_ViewBinding(AudioMarkerDetailFragment target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised when the view is missing or of
        // another type.
        target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'",
                Button.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'mTvTime'",
                TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'",
                TextView.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRlContainer'",
                RelativeLayout.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar,
                "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioMarkerDetailFragment target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnPlay = null;
        target.mTvTime = null;
        target.mTvDuration = null;
        target.mRlContainer = null;
        target.mSeekBar = null;
    }
}
