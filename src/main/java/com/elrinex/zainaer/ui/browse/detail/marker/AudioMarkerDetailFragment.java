/*
 * Shows one audio marker record as a page in the map's marker pager, with a play button, seek bar,
 * remaining-time label and animated bar graph, and opens the media detail screen when the
 * container is tapped. An ExoPlayer built in onCreateView plays either the record's local file or
 * its remote address. A PausableCountDownTimer runs alongside the player and drives the seek bar
 * and time label, so both follow that timer rather than the player's position. playState holds the
 * button toggle: odd means the next tap plays, even means it pauses.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import care.PausableCountDownTimer;
import app.care.ToastHelper;
import app.care.TypefaceHelper;
import app.map.MapState;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.view.BarGraphView;
import com.elrinex.zainaer.ui.view.MyViewPager;

import androidx.annotation.NonNull;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;

public class AudioMarkerDetailFragment extends BaseDetailFragment {

    @BindView(R.id.btn_play)
    public Button mBtnPlay;
    @BindView(R.id.tv_audio_time)
    public TextView mTvTime;
    @BindView(R.id.tv_duration)
    public TextView mTvDuration;
    @BindView(R.id.rv_container)
    public RelativeLayout mRlContainer;
    @BindView(R.id.seek_bar)
    public SeekBar mSeekBar;

    /**
     * Track length in ms as the player reports it, read when play is tapped or lazily in
     * updateTimeLabel; it stays 0 until then, so seek math before the first play yields position
     * 0.
     */
    public long duration;
    public ExoPlayer player;
    public BarGraphView barGraph;
    /**
     * True only between the start and stop of a seek-bar drag, so onProgressChanged updates the
     * label for drags and not for the timer's own setProgress calls.
     */
    public boolean isSeeking;
    public CareMarkBeanRecord record;

    /**
     * Overwrites the static pager, records and map fragment shared by every instance, then stores
     * the record at position as arguments; position must be a valid index into the map fragment's
     * records.
     */
    public static AudioMarkerDetailFragment newInstance(int position, BMapFragment mapFragment) {
        final AudioMarkerDetailFragment fragment = new AudioMarkerDetailFragment();
        pager = mapFragment.getViewPager();
        records = mapFragment.getRecords();
        bMapFragment = mapFragment;
        final Bundle args = createArguments(records.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_marker_audio_item;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // record stays null if the arguments lack "item", and the reads of record.duration below
        // need it set.
        if (arguments != null && arguments.containsKey("item")) {
            record = arguments.getParcelable("item");
        }
        mTvDuration.setText(record.duration);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Odd playState means paused or idle, so this branch starts playback and counts
                // down only the part of the track right of the thumb. Example: duration 60000 ms
                // at progress 25 counts down 60000 - 15000 = 45000 ms.
                if (playState % 2 == 1) {
                    duration = player.getDuration();
                    if (mSeekBar.getProgress() == 0) {
                        startCountdown(duration);
                    } else {
                        startCountdown(duration - duration * mSeekBar.getProgress() / 100);
                    }
                    player.play();
                    // startCountdown either resumes the existing timer or creates one, so
                    // progressTimer is set by the time this resume runs.
                    progressTimer.resume();
                    mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                    barGraph.setPlay(true);
                    // Moves to an even value so the next tap takes the pause branch.
                    playState++;
                } else {

                    // pausePlayback resets playState to 1 and already pauses the timer when one
                    // exists; the timer is kept so the next play resumes it.
                    pausePlayback();
                    if (progressTimer != null) {
                        progressTimer.pause();
                    }
                    mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                    barGraph.setPlay(false);
                }
            }
        });

        if (mBtnPlay == null) return;
        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        mTvTime.setText(record.duration);
        prepareAndSeek(0);
    }

    /**
     * Streams the remote ossAddress only when the local file has no bytes (File.length gives 0 for
     * a missing file or an empty path) and ossAddress is non-empty; otherwise it plays the local
     * file URI. Example: empty localAddress with a set ossAddress plays the remote URI.
     */
    public final void prepareAndSeek(long position) {
        File file = new File(TextUtils.isEmpty(record.getLocalAddress()) ? "" : record.getLocalAddress());
        long len = file.length();
        MediaItem it = MediaItem.fromUri(len < 1 && !TextUtils.isEmpty(record.ossAddress) ? Uri.parse(record.ossAddress) : Uri.fromFile(file));
        player.setMediaItem(it);
        player.prepare();
        player.seekTo(position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh player is built each time the view is created, because onDestroyView releases
        // the previous one.
        player = new ExoPlayer.Builder(getActivity()).build();
        player.addListener(playerListener);

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        barGraph = rootView.findViewById(R.id.bargraph);
        barGraph.setOffset(10);
        barGraph.setSpeed(300);
        barGraph.setBarCount(100);

        rootView.findViewById(R.id.rv_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the shared records and the pager's current page in a MapState and pauses
                // the map; playback is stopped before MediaDetailActivity starts so audio does not
                // continue behind it.
                mediaItem = new MapState("to_detail");
                mediaItem.setMarkRecords(records);
                mediaItem.setStatus(pager.getCurrentItem());
                bMapFragment.setPaused(true);
                boolean isShow = bMapFragment.isOtherUserMode();
                Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                intent.putExtra("show", isShow);
                AudioMarkerDetailFragment.this.stopPlayback();
                startActivity(intent);
                if (handler == null) handler = new Handler();
                // removeMediaTask comes from the base class and runs 200 ms later on a handler
                // created here on first use.
                handler.postDelayed(removeMediaTask, 200);
            }
        });
        TypefaceHelper.applyFont(getActivity(), mTvTime);
        TypefaceHelper.applyFont(getActivity(), mTvDuration);

        setupSeekBar();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The timer is paused and dropped, then the player is released with its listener removed;
        // a released player cannot be reused.
        if (null != progressTimer) {
            progressTimer.pause();
            progressTimer = null;
        }
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
        }
        super.onDestroyView();
    }

    public PausableCountDownTimer progressTimer;

    @SuppressLint("ClickableViewAccessibility")
    public final void setupSeekBar() {
        // Returns true for every event, so touches are consumed here before the SeekBar's own
        // touch handling.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            Drawable thumb = mSeekBar.getThumb();
            float scale = 3.0f;
            float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isSeeking) {
                    updateTimeLabel(seekBar);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dropping the timer makes the startCountdown in onStopTrackingTouch build a new
                // one for the chosen position instead of resuming the old span.
                progressTimer = null;
                if (player.isPlaying()) player.pause();
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // Example: duration 60000 ms at progress 40 seeks to 24000 ms and counts down the
                // remaining 36000 ms.
                long current = duration * seekBar.getProgress() / 100;
                startCountdown(duration - current);
                mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                player.seekTo(0, current);
                player.play();
                // 0 is even, so the next tap on the button takes the pause branch.
                playState = 0;
            }
        });
    }

    /**
     * Shows the time left after the thumb in the same format the countdown ticks use.
     */
    public final void updateTimeLabel(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (duration == 0) {
            duration = player.getDuration();
        }
        long remaining = duration - duration * progress / 100;
        // Progress 100 leaves nothing, which is shown as all zeros.
        if (remaining == 0) {
            mTvTime.setText("00:00:00");
            return;
        }
        int sec = (int) (remaining / 1000), mill, min;
        min = sec / 60;
        sec = sec % 60;
        // Keeps at most the first two digits of the millisecond remainder as the last field.
        // Example: 75432 ms gives min 1, sec 15, remainder 432 → 43, so "01:15:43"; a remainder of
        // 7 gives "07".
        mill = Integer.parseInt(String.valueOf(remaining % 1000).length() > 2 ? String.valueOf(remaining % 1000).substring(0, 2) : String.valueOf(remaining % 1000));
        String countTime = String.format("%02d:%02d:%02d", min, sec, mill);
        if (mTvTime == null) return;
        mTvTime.setText(countTime);
    }

    @Override
    public void loadData() {

    }

    /**
     * millsInFuture is the time left, so the start position is duration minus it. With a timer
     * present it resumes that timer and re-prepares and seeks the player; otherwise it reloads the
     * source at that position and starts a new timer.
     */
    public final void startCountdown(long millsInFuture) {
        if (progressTimer != null) {
            progressTimer.resume();
            player.prepare();
            player.seekTo(duration - millsInFuture);
            return;
        }
        prepareAndSeek(duration - millsInFuture);
        progressTimer = new PausableCountDownTimer(millsInFuture, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the share of this countdown already elapsed. Example: millsInFuture
                // 45000 with 30000 left gives 15000 * 100 / 45000 = 33.
                float progress = (int) ((millsInFuture - millisUntilFinished) * 100 / millsInFuture);
                mSeekBar.setProgress((int) progress);
                int sec = (int) (millisUntilFinished / 1000), mill, min;
                min = sec / 60;
                sec = sec % 60;
                mill = Integer.parseInt(String.valueOf(millisUntilFinished % 1000).length() > 2 ? String.valueOf(millisUntilFinished % 1000).substring(0, 2) : String.valueOf(millisUntilFinished % 1000));
                String countTime = String.format("%02d:%02d:%02d", min, sec, mill);
                if (mTvTime == null) return;
                mTvTime.setText(countTime);
            }

            @Override
            public void onFinish() {
                // The label returns to the record's full duration, and the timer is dropped before
                // stopPlayback runs.
                mTvTime.setText(record.duration);
                progressTimer = null;
                stopPlayback();
            }
        };
        progressTimer.start();
    }

    /**
     * Null checks let this run before the player, timer or button exist.
     */
    public void pausePlayback() {
        if (null != player) {
            player.pause();
        }
        if (null != progressTimer) {
            progressTimer.pause();
        }
        playState = 1;
        if (mBtnPlay != null)
            mBtnPlay.setBackgroundResource(R.mipmap.video_play);
    }

    /**
     * Pauses and drops progressTimer, so a following startCountdown builds a fresh one.
     */
    public void stopPlayback() {
        // Also resets the seek bar to 0 and playState to 1, so the next tap plays from the start;
        // barGraph, player and mSeekBar must already exist here.
        barGraph.setPlay(false);
        player.stop();
        if (null != progressTimer) {
            progressTimer.pause();
            progressTimer = null;
        }
        if (mBtnPlay != null)
            mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        mSeekBar.setProgress(0);
        playState = 1;
    }

    /**
     * Starts odd, so the first tap plays.
     */
    public int playState = 1;
    public boolean finished = false;
    /**
     * Resets the button, bar graph, seek bar and playState when playback ends or the player goes
     * idle, and shows a toast on errors only while attached to an activity.
     */
    public Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // 4: playback ended, 1: player idle
            switch (playbackState) {
                case 4:
                    playState = 1;
                    if (mBtnPlay != null) {
                        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                        barGraph.setPlay(false);
                    }
                    mSeekBar.setProgress(0);
                    finished = true;
                    break;
                case 1:
                    playState = 1;
                    if (mBtnPlay != null) {
                        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                        barGraph.setPlay(false);
                        mSeekBar.setProgress(0);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Activity activity = getActivity();
            if (activity == null) return;
            ToastHelper.showStyledToast(activity, activity.getString(R.string.audio_play_error));
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // record is still null if this runs before initView.
            if (record == null) return;
            if (mTvTime != null)
                mTvTime.setText(record.duration);
        } else {
            if (null != player) {
                player.stop();
            }
            if (null != progressTimer) {
                progressTimer.pause();
                progressTimer = null;
            }
            playState = 1;
            if (mBtnPlay != null) {
                mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                barGraph.setPlay(false);
            }
        }
    }

    /**
     * Static, so shared by every AudioMarkerDetailFragment and replaced by each newInstance call.
     */
    public static MyViewPager pager;

    public static List<CareMarkBeanRecord> records;

    public static BMapFragment bMapFragment;
}
