/*
 * Plays one marker record's video inside a pager page, with a play/pause button, a percentage seek
 * bar, and a countdown timer whose ticks move the seek bar. Tapping the video or its container
 * opens a full-screen media detail activity instead. newInstance fills static fields that every
 * instance shares: the record list, the pager and the map fragment. initView reads the record and
 * builds the player. Only after that can loadData or setUserVisibleHint reach loadVideo, which
 * picks a local file or a remote address. playState (odd means paused, even means playing), the
 * player and countDownTimer are changed together by the button, the seek bar, the timer callbacks
 * and the player listener. onDestroyView cancels the timer and releases the player.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import butterknife.BindView;

import androidx.media3.common.util.UnstableApi;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.base.BaseDetailFragment;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.view.MyViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;

import app.map.MapState;

import app.care.DensityUtil;
import care.PausableCountDownTimer;
import app.care.ToastHelper;

public class VideoMarkerDetailFragment extends BaseDetailFragment {
    /**
     * Static, so every instance shares it, and each newInstance call replaces it with the list of
     * the latest BMapFragment passed in.
     */
    public static List<CareMarkBeanRecord> records;
    /**
     * Null means no timer is running. It is set back to null on pause, on finish, on stop, on
     * leaving for the detail screen and on view destruction.
     */
    public PausableCountDownTimer countDownTimer;
    public static MyViewPager viewPager;
    public static BMapFragment mapFragment;
    public CareMarkBeanRecord record;

    @BindView(R.id.btn_play)
    public Button mBtnPlay;
    @BindView(R.id.player_view)
    public TextureView mPlayerView;
    @BindView(R.id.rv_container)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_duration)
    public TextView mTvDuration;
    @BindView(R.id.seek_bar)
    public SeekBar mSeekBar;

    public ExoPlayer player;
    public int playState = 1; // 0 或偶数为播放， 1 为未播放或暂停
    /**
     * Milliseconds, read from the player on each button tap, or on a seek if still 0. It stays 0
     * until then.
     */
    public long duration;

    /**
     * 创建fragment静态实例
     */
    public static VideoMarkerDetailFragment newInstance(int position, BMapFragment fragment) {
        VideoMarkerDetailFragment videoMarkerDetailFragment = new VideoMarkerDetailFragment();
        records = fragment.getRecords();
        viewPager = fragment.getViewPager();
        mapFragment = fragment;
        // The record is chosen from the freshly shared list, so position must be a valid index
        // into it.
        videoMarkerDetailFragment.setArguments(createArguments(records.get(position)));
        return videoMarkerDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_marker_video_item;
    }

    @Override
    public void loadData() {
        if (getActivity() == null) {
            return;
        }

        if (mPlayerView == null) {// 播放视图尚未绑定时不加载，防止空指针
            return;
        }
        loadVideo();
    }

    @Override
    public void initView() {
        if (mBtnPlay == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                // record stays unset unless the arguments carry an "item" entry. The code below
                // reads it without a check.
                record = bundle.getParcelable("item");
            }
        }
        setupSeekBar();

        mTvDuration.setText(record.duration);
        mBtnPlay.setBackgroundResource(R.mipmap.video_play);

        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Duration is refreshed on each tap. The time left from the current position
                // becomes leftTime only when no timer exists yet; otherwise playFromPosition seeks
                // to the seek-bar position.
                duration = player.getDuration();
                if ((playState % 2) == 1) {   //进度条状态为1 表示暂停
                    // Example: duration 10000 and current position 3000 give a 7000 ms countdown,
                    // used only if no timer exists yet.
                    playFromPosition(duration - player.getCurrentPosition());  //进度匹配
                    player.play();
                    mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                    playState++;
                } else { // 进度条状态为偶数，表示正常播放，点击暂停，并改变按钮状态
                    player.pause();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    mBtnPlay.setBackgroundResource(R.mipmap.video_play);

                    // Reset to 1 rather than decremented, so after any pause the next tap takes
                    // the play branch again.
                    playState = 1;
                }

            }
        });

        // Built last in initView. loadVideo and setUserVisibleHint do nothing while player is
        // still null.
        player = new ExoPlayer.Builder(getActivity()).build();
        player.addListener(playerListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupSeekBar() {
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            // Captured when the listener is created and put back on up or cancel, undoing the
            // highlight set on down.
            public Drawable defaultThumb = mSeekBar.getThumb();
            public float scaleFactor = 5.0f;
            public float originalScaleY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        originalScaleY = v.getScaleY();
                        // 按下时使用选中颜色作为小圆点
                        Drawable newThumb = getActivity().getDrawable(R.color.browse_select);
                        mSeekBar.setThumb(newThumb);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleY(originalScaleY);
                        // 设置SeekBar小圆点状态为默认
                        mSeekBar.setThumb(defaultThumb);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Each move sets the scale from the value saved on down, so it does not
                        // compound. A scale of 1.0 becomes 5.0 for the whole drag.
                        v.setScaleY(originalScaleY * scaleFactor);
                        break;
                    default:
                        return false;
                }
                // Returning false in every case leaves the SeekBar to run its own drag and seek
                // handling.
                return false;
            }
        });

        //设置进度调节监听
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The timer is cancelled only when playing. A paused drag has no timer to stop.
                if (player.isPlaying()) {
                    player.pause();
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                duration = duration == 0 ? player.getDuration() : duration;
                // Progress is read as a percentage. Example: duration 20000 and progress 25 give
                // position 5000 and a remaining time of 15000 for playFromPosition.
                long position = duration * seekBar.getProgress() / 100;
                playFromPosition(duration - position);
                mBtnPlay.setBackgroundResource(R.mipmap.video_pause);
                player.seekTo(position);
                player.play();
                // 0 is even, so the next button tap takes the pause branch.
                playState = 0;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //查看图片中的视频，跳转全屏显示
        mPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the shared records and the pager's current page to the detail screen,
                // and the map fragment is marked paused before launch.
                mediaItem = new MapState("to_detail");
                mediaItem.setMarkRecords(records);
                mediaItem.setStatus(viewPager.getCurrentItem());
                mapFragment.setPaused(true);

                Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                intent.putExtra("show", mapFragment.isOtherUserMode());
                // Inline playback is rewound, paused and its timer dropped, so the page shows the
                // video from the start on return.
                if (player != null) {
                    player.pause();
                    player.seekTo(0);
                }
                if (mBtnPlay != null) {
                    mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    playState = 1;
                }
                if (mSeekBar != null) {
                    mSeekBar.setProgress(0);
                }
                startActivity(intent);

                if (handler == null) {
                    handler = new Handler();
                }
                // The handler is created on the first click and reused. removeMediaTask runs 200
                // ms after the activity starts.
                handler.postDelayed(removeMediaTask, 200);
            }
        });

        // Same launch as tapping the video, but inline playback, timer and seek bar are left as
        // they are.
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaItem = new MapState("to_detail");
                mediaItem.setMarkRecords(records);
                mediaItem.setStatus(viewPager.getCurrentItem());
                mapFragment.setPaused(true);

                Intent intent = new Intent(getActivity(), MediaDetailActivity.class);
                intent.putExtra("show", mapFragment.isOtherUserMode());
                startActivity(intent);

                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(removeMediaTask, 200);
            }
        });
        return view;
    }

    //播放进度处理
    public final void playFromPosition(long leftTime) {
        if (countDownTimer != null) {
            countDownTimer.pause();
            player.prepare();
            long viewPollSeconds = duration;
            long viewPollSeek = (viewPollSeconds * mSeekBar.getProgress()) / 100;
            player.seekTo(viewPollSeek);
        } else {
            // The second argument is the tick interval in milliseconds, and each tick copies the
            // player's position into the seek bar. Example: position 4500 of 9000 gives progress
            // 50.
            countDownTimer = new PausableCountDownTimer(leftTime, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mSeekBar != null) {
                        mSeekBar.setProgress((int) (player.getCurrentPosition() * 100 / duration));
                    }
                }

                @Override
                public void onFinish() {
                    // Mirrors the STATE_ENDED handling: rewinds, pauses and shows the play icon,
                    // so the next tap restarts from zero.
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
    }

    //播放器监听
    public Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            ToastHelper.showStyledToast(getActivity(), "加载视频失败，请重试");
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);

            // At the end the player is rewound and paused with playState 1, so the button replays
            // from the start.
            if (playbackState == Player.STATE_ENDED) {
                playState = 1;
                if (mBtnPlay != null) {
                    mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                }
                player.seekTo(0);
                mSeekBar.setProgress(0);

                player.pause();
            } else if (playbackState == Player.STATE_IDLE) {
                playState = 1;
                if (mBtnPlay != null) {
                    mBtnPlay.setBackgroundResource(R.mipmap.video_play);
                    mSeekBar.setProgress(0);
                }
            }
        }
    };

    @OptIn(markerClass = UnstableApi.class)
    public final void loadVideo() {
        if (player == null) {
            return;
        }
        Uri uri = null;
        // The local file is used only when its length is non-zero, for instance when it exists.
        // Otherwise a non-empty ossAddress is parsed. With neither, nothing is loaded.
        File file = new File(TextUtils.isEmpty(record.getLocalAddress()) ? "" : record.getLocalAddress());
        if (file.length() != 0) {
            uri = Uri.fromFile(file);  //加载本地
        } else {
            if (!TextUtils.isEmpty(record.ossAddress)) {
                uri = Uri.parse(record.ossAddress);  //加载网络
            }
        }
        if (uri == null) {
            return;
        }
        // The texture view is attached and scale-to-fit is set before preparing, each time the
        // video is loaded.
        player.setVideoTextureView(mPlayerView);
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.prepare();

        //修改播放界面比例，保证不会被拉伸
        mPlayerView.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayerView == null) {
                    return;
                }
                final ViewGroup.LayoutParams layoutParams = mPlayerView.getLayoutParams();
                final ViewGroup parent = (ViewGroup) mPlayerView.getParent();
                // Starts at the parent's width. The portrait branch overrides it, and the other
                // branch keeps it.
                final int videoWidth = layoutParams.width = parent.getWidth();

                int divide = 2;
                final int maxHeight = DensityUtil.dp2px(getContext(), 365.0f);
                // For portrait video the height is capped at 365 dp, with the width from the
                // aspect ratio and clamped to half the parent width. Example: 720x1280 gives ratio
                // 0.5625. At 1095 px max height the width is 615. A 1080 px parent clamps that to
                // 540, and the height becomes 960.
                if (record.width < record.height) {
                    double ratio = (double) record.width / record.height;
                    int width = (int) (maxHeight * ratio);
                    int height = maxHeight;
                    if (width > videoWidth / divide) {
                        width = videoWidth / divide;
                        height = (int) (width / ratio);
                    }

                    layoutParams.width = width;
                    layoutParams.height = height;

                    // Centers the view and clears top and bottom alignment so the reduced box sits
                    // in the middle.
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                        layoutParams1.setMargins(0, 0, 0, 0);
                    }

                    // Any earlier scale, rotation or translation is reset so the new size shows as
                    // set.
                    mPlayerView.setScaleX(1.0f);
                    mPlayerView.setScaleY(1.0f);
                    mPlayerView.setRotation(0.0f);
                    mPlayerView.setTranslationY(0.0f);

                } else {
                    // Landscape or square video fills the width. Example: 1920x1080 in a 1080 px
                    // parent gives a height of 607.
                    float ratio = (float) record.height / (float) record.width;
                    layoutParams.height = (int) (videoWidth * ratio);
                }
                mPlayerView.setLayoutParams(layoutParams);
                // 修改父布局高度
                ViewGroup.LayoutParams lp2 = parent.getLayoutParams();
                if (lp2 != null) {
                    // Parent height is set to MATCH_PARENT every time, whatever branch ran.
                    lp2.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度充满父布局
                    parent.setLayoutParams(lp2);
                }
            }
        });
    }

    /**
     * 停止播放并重置播放按钮、进度条和计时器
     */
    public void stopPlayback() {
        if (player != null) {
            // stop() moves the player to idle, which also fires the listener's STATE_IDLE reset.
            player.stop();
        }
        if (mBtnPlay != null) {
            mBtnPlay.setBackgroundResource(R.mipmap.video_play);
        }
        if (mSeekBar != null) {
            mSeekBar.setProgress(0);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        playState = 1;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the player is released and nulled, since its ticks and
        // finish call into the player.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    /**
     * 重新处理视频，操作前提：在显示给用户的情况下，否则停止播放
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before initView has built a player are ignored.
        if (player == null) {
            return;
        }
        if (isVisibleToUser) {//显示给用户，重新加载数据
            // Each time the page becomes visible, the media item is set and prepared again.
            loadVideo();
        } else {
            // Only a playing video is stopped when hidden. A paused one keeps its state.
            if (player.isPlaying()) {
                player.pause();
                stopPlayback();
            }
        }
    }
}
