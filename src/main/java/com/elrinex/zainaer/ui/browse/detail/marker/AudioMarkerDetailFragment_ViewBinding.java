package com.elrinex.zainaer.ui.browse.detail.marker;

import a7.f_2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import e.h1_2;
import e.i_2;

public class AudioMarkerDetailFragment_ViewBinding implements Unbinder {
    public AudioMarkerDetailFragment target;

    @h1_2
    public AudioMarkerDetailFragment_ViewBinding(AudioMarkerDetailFragment target, View source) {
        this.target = target;

        target.mBtnPlay = f_2.f(source, R.id.btn_play, "field 'mBtnPlay'",
                Button.class);
        target.mTvTime = f_2.f(source, R.id.tv_audio_time, "field 'mTvTime'",
                TextView.class);
        target.mTvDuration = f_2.f(source, R.id.tv_duration, "field 'mTvDuration'",
                TextView.class);
        target.mRlContainer = f_2.f(source, R.id.rv_container, "field 'mRlContainer'",
                RelativeLayout.class);
        target.mSeekBar = f_2.f(source, R.id.seek_bar,
                "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    @i_2
    public void unbind() {
        // unbind may run only once, because a second call finds target cleared and throws. After
        // unbind the fragment's view fields are null, which is why its code checks mBtnPlay and
        // mTvTime.
        AudioMarkerDetailFragment target = this.target;
        if (target == null) {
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
