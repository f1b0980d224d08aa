/*
 * Shows one record's video in a TextureView driven by an ExoPlayer, with a play/pause button, a
 * percentage seek bar and a fullscreen toggle. initView reads the record from the arguments, wires
 * the controls and builds the player. loadData and setUserVisibleHint call prepareMedia, which
 * picks a local file or a remote address and prepares it. While playing, a PausableCountDownTimer
 * with a 1 ms interval copies the player position into the seek bar as a percentage of the cached
 * duration. The timer, playState and the player listener all read and reset that shared state, and
 * visibility changes switch layouts and stop playback when the page is hidden.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;

import java.io.File;

import care.PausableCountDownTimer;
import app.care.DensityUtil;
import app.care.ToastHelper;

public class VideoDetailFragment extends BaseDetailFragment {
    @BindView(R.id.player_view)
    TextureView mPlayerView;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.rv_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.btn_play)
    Button mBtnPlay;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;

    private ExoPlayer player;
    /**
     * Odd values mean the next button press starts playback and even values mean it pauses. It is
     * set back to 1 on pause, idle, end, finish or reset, and to 0 after a seek so the next press
     * pauses.
     */
    int playState = 1;
    private CareMarkBeanRecord careMarkRecord;

    /**
     * playerHeight is the view height measured after layout. rotateCount is odd while fullscreen
     * and even otherwise.
     */
    int playerHeight, rotateCount;
    /**
     * Player duration in milliseconds, cached on play presses and at the end of a seek; the seek
     * bar's 0-100 progress is scaled against it.
     */
    long duration;
    /**
     * Null means no timer exists, and only then does playFrom create one; otherwise it resumes
     * this one.
     */
    PausableCountDownTimer countDownTimer;

    /**
     * Stores the record in the arguments through the base class; initView looks it up under the
     * key "item".
     */
    public static VideoDetailFragment newInstance(CareMarkBeanRecord item) {
        final VideoDetailFragment detailFragment = new VideoDetailFragment();
        detailFragment.setArguments(BaseDetailFragment.createArguments(item));
        return detailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_video_item;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("item")) {
                careMarkRecord = arguments.getParcelable("item");
            }
        }
        // When views are not bound, all wiring and player creation are skipped, so
        // setUserVisibleHint then stops at its null player check.
        if (mBtnPlay == null) return;
        initSeekBarListeners();
        // Shows the record's own duration text, since the media is not prepared yet.
        mTvDuration.setText(careMarkRecord.duration);
        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the length on each press so the timer and the seek math use the loaded
                // media.
                duration = player.getDuration();
                if (playState % 2 == 1) {
                    player.play();
                    // Starts a timer for the full duration, or, if a paused timer exists, resumes
                    // it and re-seeks to the bar's position.
                    playFrom(duration);
                    mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                    playState++;
                } else {
                    player.pause();
                    // The paused timer is kept so the next press resumes it instead of starting
                    // over.
                    if (countDownTimer != null) countDownTimer.pause();
                    mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                    playState = 1;
                }
            }
        });

        // The click listener above only reads player when tapped, so building it after the wiring
        // is enough.
        player = new ExoPlayer.Builder(getActivity()).build();
        player.addListener(playerListener);
    }

    @Override
    public void loadData() {
        // Needs the player built in initView.
        prepareMedia();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reads the height after layout, when getHeight returns the measured size. The null check
        // covers onDestroyView clearing the view before the runnable runs.
        mPlayerView.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayerView == null) return;
                playerHeight = mPlayerView.getHeight();
            }
        });
        mPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaActivity.togglePopup();
            }
        });
        mIvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the first tap makes the count 1 and enters fullscreen; the second makes
                // it 2 and exits.
                rotateCount++;
                if (rotateCount % 2 == 1) {
                    enterFullscreen();
                } else {
                    exitFullscreen();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pausing the timer first stops ticks from writing to the seek bar. The released player is
        // not reused afterwards.
        if (countDownTimer != null) countDownTimer.pause();
        countDownTimer = null;
        if (player == null) return;
        player.stop();
        player.release();
        mPlayerView = null;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initSeekBarListeners() {
        // Enlarges the bar vertically and swaps the thumb while it is being dragged
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            // Captured when the listener is created, so releasing the bar restores the thumb it
            // had at setup.
            private Drawable originalThumb = mSeekBar.getThumb();
            private float originalScale;
            private float pressedScale = 5.0F;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Scale is saved on press, and each move sets it from that saved value
                        // times 5 rather than compounding.
                        originalScale = v.getScaleY();
                        mSeekBar.setThumb(getActivity().getDrawable(R.color.browse_select));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleY(originalScale);
                        mSeekBar.setThumb(originalThumb);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.setScaleY(originalScale * pressedScale);
                        break;
                }
                // Returning false lets the SeekBar still handle the touch and move its progress.
                return false;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Only a playing player's timer is dropped here; onStopTrackingTouch clears any
                // timer either way and builds a fresh one.
                if (player.isPlaying()) {
                    player.pause();
                    countDownTimer.pause();
                    countDownTimer = null;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Falls back to the player's duration when no play press has cached one yet.
                duration = duration == 0 ? player.getDuration() : duration;
                long progress = seekBar.getProgress();
                // Example: progress 40 on a 50,000 ms video gives a seek of 20,000 ms and a new
                // timer of 30,000 ms for the rest.
                long seek = progress * duration / 100;
                if (countDownTimer != null) countDownTimer.pause();
                countDownTimer = null;
                // The timer was just cleared, so playFrom takes its new-timer branch.
                playFrom(duration - seek);
                mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                //seekBar进度变化之后 播放器并不会自动更新  要手动更新
                player.seekTo(seek);
                player.play();
                // 0 is even, so the next button press pauses.
                playState = 0;
            }
        });
    }

    // Resumes the existing progress timer, or starts a new one for the remaining time
    private void playFrom(long duration) {
        // Resume path: the argument is ignored, and the player is re-prepared and moved to the
        // bar's percentage of the cached duration.
        if (countDownTimer != null) {
            countDownTimer.resume();
            player.prepare();
            long seek = mSeekBar.getProgress() * this.duration / 100;
            player.seekTo(seek);
            return;
        }

        // Each tick maps the position onto 0-100 of the cached duration; for example, 12,500 ms of
        // 50,000 ms gives 25.
        countDownTimer = new PausableCountDownTimer(duration, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mSeekBar != null) {
                    mSeekBar.setProgress((int) (player.getCurrentPosition() * 100 / VideoDetailFragment.this.duration));
                }
            }

            @Override
            public void onFinish() {
                // Restores the start state: odd playState, position 0, an empty bar and the play
                // icon.
                countDownTimer = null;
                playState = 1;
                player.seekTo(0);
                mSeekBar.setProgress(0);
                mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                player.pause();
            }
        };
        countDownTimer.start();
    }

    private void prepareMedia() {
        // A null or empty local address becomes an empty path, whose length is 0.
        File file = new File(TextUtils.isEmpty(careMarkRecord.getLocalAddress()) ? "" : careMarkRecord.getLocalAddress());
        MediaItem mediaItem;

        // A missing local file has length 0, so the remote address is used. An empty Uri is used
        // when both are absent.
        if (file.length() > 0) {
            mediaItem = MediaItem.fromUri(Uri.fromFile(file));
        } else {
            if (!TextUtils.isEmpty(careMarkRecord.ossAddress)) {
                mediaItem = MediaItem.fromUri(Uri.parse(careMarkRecord.ossAddress));
            } else {
                mediaItem = MediaItem.fromUri(Uri.EMPTY);
            }
        }

        // Drops items from an earlier call, because prepareMedia runs again each time the page
        // becomes visible.
        if (player.getMediaItemCount() > 0) {
            player.clearMediaItems();
        }

        // Wide records get a full-width view 274 dp tall; the others keep the layout's size.
        if (careMarkRecord.width > careMarkRecord.height) {
            if (mPlayerView != null) {
                ViewGroup.LayoutParams layoutParams = mPlayerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dp2px(274.0F);
                mPlayerView.setLayoutParams(layoutParams);
            }
        }

        // Binds the output to the texture view, then sets and prepares the item; playback waits
        // for a play press.
        player.setVideoTextureView(mPlayerView);
        player.setMediaItem(mediaItem);
        player.prepare();
    }

    /**
     * Returns the controls and player to the idle start state; each step checks for null so it can
     * run before the views are bound or after teardown.
     */
    public void resetPlayback() {
        if (player != null) player.stop();
        if (mBtnPlay != null) mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        if (mSeekBar != null) mSeekBar.setProgress(0);
        if (countDownTimer != null) {
            countDownTimer.pause();
            countDownTimer = null;
        }
        playState = 1;
    }

    /**
     * Wide videos fill the screen, and the others stay 250 dp wide at full height. The seek bar,
     * duration text and toggle icon get bottom margins 28 dp smaller than in exitFullscreen (65,
     * 55 and 59 instead of 93, 83 and 87).
     */
    private void enterFullscreen() {
        ViewGroup.LayoutParams layoutParams = mPlayerView.getLayoutParams();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        mRlContainer.setPadding(0, 0, 0, 0);

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (careMarkRecord.width > careMarkRecord.height) layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        else layoutParams.width = DensityUtil.dp2px(250);
        mPlayerView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams seekBarLayoutParams = (RelativeLayout.LayoutParams) mSeekBar.getLayoutParams();
        seekBarLayoutParams.setMargins(DensityUtil.dp2px(30), 0, DensityUtil.dp2px(15), DensityUtil.dp2px(65));
        mSeekBar.setLayoutParams(seekBarLayoutParams);
        RelativeLayout.LayoutParams durationLayoutParams = (RelativeLayout.LayoutParams) mTvDuration.getLayoutParams();
        durationLayoutParams.setMargins(0, 0, DensityUtil.dp2px(30), DensityUtil.dp2px(55));
        mTvDuration.setLayoutParams(durationLayoutParams);
        RelativeLayout.LayoutParams changeFullScreenLayoutParams = (RelativeLayout.LayoutParams) mIvChange.getLayoutParams();
        changeFullScreenLayoutParams.setMargins(0, 0, DensityUtil.dp2px(23), DensityUtil.dp2px(59));
        mIvChange.setLayoutParams(changeFullScreenLayoutParams);
    }

    private void exitFullscreen() {
        ViewGroup.LayoutParams layoutParams = mPlayerView.getLayoutParams();

        // Wide videos get 300 dp of height, and the others fill the height.
        if (careMarkRecord.width > careMarkRecord.height) layoutParams.height = DensityUtil.dp2px(300);
        else layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mPlayerView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams seekBarLayoutParams = (RelativeLayout.LayoutParams) mSeekBar.getLayoutParams();
        seekBarLayoutParams.setMargins(DensityUtil.dp2px(30), 0, DensityUtil.dp2px(15), DensityUtil.dp2px(93));
        // Copies MATCH_PARENT from the player params.
        seekBarLayoutParams.width = layoutParams.width;
        mSeekBar.setLayoutParams(seekBarLayoutParams);
        RelativeLayout.LayoutParams durationLayoutParams = (RelativeLayout.LayoutParams) mTvDuration.getLayoutParams();
        durationLayoutParams.setMargins(0, 0, DensityUtil.dp2px(30), DensityUtil.dp2px(83));
        mTvDuration.setLayoutParams(durationLayoutParams);
        RelativeLayout.LayoutParams changeFullScreenLayoutParams = (RelativeLayout.LayoutParams) mIvChange.getLayoutParams();
        changeFullScreenLayoutParams.setMargins(0, 0, DensityUtil.dp2px(23), DensityUtil.dp2px(87));
        mIvChange.setLayoutParams(changeFullScreenLayoutParams);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (player == null) return;

        // On becoming visible, the layout follows the current orientation. In landscape,
        // rotateCount becomes 1 so the next toggle tap exits fullscreen. The media is then
        // prepared again.
        if (isVisibleToUser && isAdded()) {
            Activity activity = getActivity();
            if (activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rotateCount = 1;
                enterFullscreen();
            } else {
                exitFullscreen();
            }
            prepareMedia();
        } else {
            // On hiding, the toggle count restarts, a playing video is paused and reset, and the
            // activity goes back to portrait.
            rotateCount = 0;
            if (player.isPlaying()) {
                player.pause();
                resetPlayback();
            }
            Activity activity = getActivity();
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }


    /**
     * Resets the controls when the player ends or goes idle; player.stop in resetPlayback and
     * onDestroyView leads to the idle state.
     */
    private Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            switch (playbackState) {
                case Player.STATE_ENDED:
                    playState = 1;
                    if (mBtnPlay != null) mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                    player.seekTo(0);
                    mSeekBar.setProgress(0);
                    player.pause();
                    break;

                case Player.STATE_IDLE:
                    playState = 1;
                    // A non-null mBtnPlay is taken as the sign that the views, including the seek
                    // bar, are still bound.
                    if (mBtnPlay != null) {
                        mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                        mSeekBar.setProgress(0);
                    }
                    break;

            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            // Shows a fixed failure message as a styled toast through mediaActivity.
            ToastHelper.showStyledToast(mediaActivity, "播放失败");
        }
    };

}
