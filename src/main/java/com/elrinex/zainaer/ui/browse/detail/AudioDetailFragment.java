/*
 * Plays one audio record with an ExoPlayer and drives a seek bar, elapsed-time text and bar graph
 * from a countdown timer rather than from the player's position. initView reads the record from
 * the fragment arguments and prepares the media. The play button then toggles between play and
 * pause through playState, and startProgressTimer creates the timer and keeps the player position
 * in step with it. Hiding the page stops playback and drops the timer; destroying the view also
 * releases the player.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.view.BarGraphView;

import java.io.File;

import care.PausableCountDownTimer;
import app.care.ToastHelper;
import app.care.TypefaceHelper;

public class AudioDetailFragment extends BaseDetailFragment {

    @BindView(R.id.btn_play)
    public Button mBtnPlay;
    @BindView(R.id.tv_audio_time)
    public TextView mTvTime;
    @BindView(R.id.tv_duration)
    public TextView mTvDuration;
    @BindView(R.id.seek_bar)
    public SeekBar mSeekBar;
    public BarGraphView barGraph;
    public CareMarkBeanRecord record;
    public ExoPlayer player;
    public PausableCountDownTimer timer;
    /**
     * Total length in milliseconds, read from the player when play is pressed or when a seek first
     * needs it; it is 0 until then.
     */
    public long duration;
    public boolean playbackEnded;
    /**
     * True only between the start and stop of seek bar tracking, so progress changes made by timer
     * ticks do not call updateTimeFromSeek.
     */
    public boolean seeking;
    /**
     * Odd means the next button click starts playback and even means it pauses. Play adds one,
     * while pause, stop, end and hiding reset it to 1, and a finished seek sets it to 0.
     */
    public int playState = 1;
    public Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onDeviceInfoChanged(DeviceInfo cause) {
            Player.Listener.super.onDeviceInfoChanged(cause);
        }
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            Player.Listener.super.onPlayerStateChanged(playWhenReady, state);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            // Both idle and ended go back to state 1 with the play icon. Only ended sets
            // playbackEnded, and its seek bar reset is skipped when the views are unbound.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    playState = 1;
                    if (mBtnPlay != null) {
                        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                        barGraph.setPlay(false);
                        mSeekBar.setProgress(0);
                    }
                    break;
                case Player.STATE_ENDED:  //有播放完成时充值(播放器)
                    playState = 1;
                    if (mBtnPlay != null) {
                        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                        barGraph.setPlay(false);
                    }
                    if (mSeekBar != null)
                        mSeekBar.setProgress(0);
                    playbackEnded = true;
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            // This handler only shows a toast; it changes no state itself.
            ToastHelper.showStyledToast(mediaActivity, mediaActivity.getString(R.string.audio_play_error));
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Player.Listener.super.onPositionDiscontinuity(reason);
        }

    };


    public static AudioDetailFragment newInstance(CareMarkBeanRecord recordBean) {
        AudioDetailFragment fragment = new AudioDetailFragment();
        Bundle args = createArguments(recordBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * position is the start offset in ms. The local file is used unless its length is below 1 and
     * ossAddress is set, in which case the remote address is parsed instead. An empty local
     * address becomes File(""), whose length is 0.
     */
    public final void prepareMedia(long position) {
        File file = new File(TextUtils.isEmpty(record.getLocalAddress()) ? "" : record.getLocalAddress());
        long size = file.length();
        MediaItem mediaItem = MediaItem.fromUri(size < 1 && !TextUtils.isEmpty(record.ossAddress) ? Uri.parse(record.ossAddress) : Uri.fromFile(file));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.seekTo(position);
    }

    @Override
    public void initView() {
        if (mTvDuration == null || mTvTime == null) return;
        Bundle bundle = getArguments();
        // The record comes from the "item" argument. Its duration string is shown as both the
        // running time and the total until a timer tick overwrites the first.
        if (bundle != null && bundle.containsKey("item"))
            record = bundle.getParcelable("item");
        mTvTime.setText(record.duration); //录音时长
        mTvDuration.setText(record.duration);
        if (mBtnPlay == null) return;
        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        mBtnPlay.setOnClickListener(v -> {
            // Starting play: the remaining time given to the timer comes from the seek bar
            // percent, e.g. a duration of 200000 ms at progress 40 gives 200000 - 80000 = 120000
            // ms. At progress 0 the whole duration runs.
            if (playState % 2 == 1) {
                duration = player.getDuration();
                if (mSeekBar.getProgress() != 0)
                    startProgressTimer(duration - mSeekBar.getProgress() * duration / 100);
                else
                    startProgressTimer(duration);
                player.play();
                // timer is non-null here because startProgressTimer either kept the existing one
                // or created and started a new one.
                timer.resume();
                mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                barGraph.setPlay(true);
                playState++;
            } else {
                // pausePlayback pauses the player and the timer and sets playState to 1, so the
                // next click plays again from the timer's remaining time.
                pausePlayback();
                if (timer != null)
                    timer.pause();
                mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                barGraph.setPlay(false);
            }
        });
        prepareMedia(0);
    }

    @OptIn(markerClass = UnstableApi.class)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The player and its listener exist before super.onCreateView. setupSeekBar runs after it
        // because it reads mSeekBar, which stays null until the binding sets it.
        player = new ExoPlayer.Builder(mediaActivity).build();
        player.addListener(playerListener);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        barGraph = root.findViewById(R.id.bargraph);
        barGraph.setOffset(10);
        barGraph.setSpeed(300);
        barGraph.setBarCount(100);
        root.findViewById(R.id.rv_container).setOnClickListener(v -> mediaActivity.togglePopup());
        TypefaceHelper.applyFont(getActivity(), mTvTime);
        TypefaceHelper.applyFont(getActivity(), mTvDuration);
        setupSeekBar();
        return root;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        // The timer is paused and dropped before the player is released and nulled, because its
        // onFinish calls stopPlayback, which uses the player.
        if (timer != null) {
            timer.pause();
            timer = null;
        }
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {  //隐藏，则停止mp
            // When the page is hidden the player is stopped and the timer discarded, so the next
            // play builds a new timer and prepares the media again. stopPlayback also rewinds the
            // bar to 0, so that play starts from the beginning.
            if (player != null) {
                stopPlayback();
                if (timer != null) {
                    timer.pause();
                    timer = null;
                }
            }
            playState = 1;
            if (mBtnPlay == null) return;
            mBtnPlay.setBackgroundResource(R.mipmap.video_play);
            barGraph.setPlay(false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupSeekBar() {
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            float scale = 3F;
            Drawable thumb = mSeekBar.getThumb();
            float offset = 0;

            // Consumes every touch, so the bar is not dragged by hand
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seeking)
                    updateTimeFromSeek(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dropping the timer makes startProgressTimer, at the end of the seek, create a
                // fresh one and prepare the media at the new offset.
                timer = null;
                if (player.isPlaying())
                    player.pause();
                seeking = true;
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Percent to milliseconds, e.g. progress 25 of 80000 ms gives 20000 ms; the timer
                // runs the remaining 60000 ms and the player seeks to 20000 in item 0.
                long progress = seekBar.getProgress() * duration / 100;
                startProgressTimer(duration - progress);
                mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                player.seekTo(0, progress);
                player.play();
                // 0 is even, so the next button click pauses.
                playState = 0;
            }
        });

    }


    /**
     * The player pause and the playState reset happen even after the views are unbound; the icon,
     * bar graph and timer are only touched while mBtnPlay is set.
     */
    public void pausePlayback() {
        if (player != null)
            player.pause();
        playState = 1;
        if (mBtnPlay == null) return;
        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        barGraph.setPlay(false);
        if (timer != null)
            timer.pause();
    }

    /**
     * Unlike pausePlayback, this stops the player and rewinds the seek bar to 0, so a later play
     * prepares the media again.
     */
    public void stopPlayback() {
        barGraph.setPlay(false);
        player.stop();
        if (mBtnPlay != null)
            mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        if (mSeekBar != null)
            mSeekBar.setProgress(0);
        playState = 1;
    }

    //毫秒
    public final void startProgressTimer(long duration) {
        if (timer != null) {
            timer.resume();
            player.prepare();
            player.seekTo(this.duration - duration);//当前时刻
            return;
        }else
            prepareMedia(this.duration - duration);

        timer = new PausableCountDownTimer(duration, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Percent of this timer's own span, e.g. 7500 of 10000 ms left gives (2500 * 100)
                // / 10000 = 25.
                int progress = (int) ((duration - millisUntilFinished) * 100 / duration);
                if (mSeekBar != null)
                    mSeekBar.setProgress(progress);
                int min = (int) (millisUntilFinished / (60 * 1000));
                int sec = (int) (millisUntilFinished / 1000 % 60);
                // The time shows minutes, seconds and the first two digits of the millisecond
                // remainder, e.g. 61234 ms gives 01:01:23. A remainder of two digits or fewer is
                // used whole, so 61050 gives 01:01:50.
                int mill = Integer.parseInt(String.valueOf(millisUntilFinished % 1000).length() > 2 ? String.valueOf(millisUntilFinished % 1000).substring(0, 2) : String.valueOf(millisUntilFinished % 1000));
                String temp = String.format("%02d:%02d:%02d", min, sec, mill);
                if (mTvTime == null) return;
                mTvTime.setText(temp);
            }

            @Override
            public void onFinish() {
                // On finish the text returns to the record's stored duration, and timer is cleared
                // before stopPlayback so the next play builds a new one.
                if (mTvTime != null)
                    mTvTime.setText(record.duration);
                timer = null;
                stopPlayback();
            }
        };
        timer.start();
    }

    public final void updateTimeFromSeek(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // duration is filled from the player when a drag comes before any play.
        duration = (duration == 0L ? player.getDuration() : duration);
        // Remaining time from the bar, e.g. 80000 ms at progress 25 gives 60000 ms, shown as
        // 01:00:00; progress 100 gives 0 and the fixed 00:00:00.
        long temp = duration - duration * progress / 100;
        if (temp == 0L) {
            mTvTime.setText("00:00:00");
            return;
        }
        int min = (int) (temp / (60 * 1000));
        int sec = (int) (temp / 1000 % 60);
        int mill = Integer.parseInt(String.valueOf(temp % 1000).length() > 2 ? String.valueOf(temp % 1000).substring(0, 2) : String.valueOf(temp % 1000));
        String duration = String.format("%02d:%02d:%02d", min, sec, mill);
        if (mTvTime == null) return;
        mTvTime.setText(duration);
    }


    @Override
    public int getLayoutId() {
        return R.layout.detail_audio_item;
    }


}
