/*
 * Shows a detail list of mixed records, choosing a picture, video, audio or text row from each
 * CareMarkBeanRecord's records type and a blank row for anything else. The adapter owns two
 * ExoPlayer instances built in the constructor. Every video row points the single video player at
 * its TextureView and starts it on bind, and all audio rows share the single audio player. Audio
 * playback is tracked by playState together with currentAudioHolder, the row whose button reflects
 * the player, and bindAudio, stopAudio and playerListener keep these in step. Every bind first
 * pauses whatever either player is doing.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomImageView;

import app.care.ToastHelper;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;

public class MediaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Entries that are not a CareMarkBeanRecord get view type -1 and are left blank by both create
     * and bind.
     */
    public List<Object>    records;
    public ExoPlayer mVideoPlayer;
    public ExoPlayer audioPlayer;
    /**
     * Set on every audio bind and on a tap of a different audio row; stopAudio and playerListener
     * reset this row's button.
     */
    public AudioViewHolder currentAudioHolder;
    /**
     * Odd means not playing and even means playing. The value is only reset to 1 or incremented
     * from an odd value, so it moves between 1 and 2.
     */
    public int playState = 1;//声音播放状态
    public ItemListener listener;

    public Handler handler = new Handler();

    public Runnable emptyTask = new Runnable() {
        @Override
        public void run() {
            //空方法
        }
    };


    //拦截加载异常
    public Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            Player.Listener.super.onPlaybackStateChanged(state);
            // 1 and 4 are Player.STATE_IDLE and Player.STATE_ENDED. When a clip finishes, the
            // button returns to the play icon and the next tap takes the play branch rather than
            // the stop branch.
            if (state == 1 || state == 4) {
                playState =1;
                if (currentAudioHolder != null)
                    currentAudioHolder.playButton.setBackgroundResource(R.mipmap.audio_play);
            }

        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            // Registered only on audioPlayer in the constructor, so this toast reports audio
            // errors and never video ones.
            ToastHelper.showStyledToast(activity, activity.getString(R.string.audio_play_error));
        }
    };

    public MediaDetailAdapter(Activity activity) {
        this.activity = activity;
        mVideoPlayer = new ExoPlayer.Builder(activity).build();
        audioPlayer = new ExoPlayer.Builder(this.activity).build();
        audioPlayer.addListener(playerListener);
    }

    public final void bindAudio(AudioViewHolder audioHolder, CareMarkBeanRecord record) {
        // This field points at the most recently bound audio row until another row is tapped; the
        // click handler below then switches it to the tapped row.
        currentAudioHolder = audioHolder;
        // Every bind shows the play icon, which matches the pause that onBindViewHolder does
        // before binding.
        currentAudioHolder.playButton.setBackgroundResource(R.mipmap.audio_play);
        // The duration is shown as stored on the record; the player does not update this text.
        currentAudioHolder.timeText.setText(record.duration);
        // Each bind replaces the shared player's item, and a tap on another row loads that row's
        // record. getLocalAddress must be a file path, because Uri.fromFile turns it into a
        // file URI.
        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(record.getLocalAddress())));
        audioPlayer.setMediaItem(mediaItem);
        audioPlayer.prepare();

        currentAudioHolder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared player may hold a later-bound row's item. A tap on any row other than
                // currentAudioHolder therefore pauses, takes over as the current row and loads
                // this row's media. stopAudio resets playState to 1, so such a tap always starts
                // playback.
                if (currentAudioHolder != audioHolder) {
                    stopAudio(101);
                    currentAudioHolder = audioHolder;
                    audioPlayer.setMediaItem(mediaItem);
                    audioPlayer.prepare();
                }
                // Example: at playState 1 a tap plays and sets it to 2; a second tap on the same
                // row sees 2, so stopAudio pauses and resets it to 1.
                if (playState % 2 == 1) {//播放音频
                    audioPlayer.play();
                    currentAudioHolder.playButton.setBackgroundResource(R.mipmap.audio_pause);
                    playState++;
                } else {//停止播放
                    stopAudio(101);
                    currentAudioHolder.playButton.setBackgroundResource(R.mipmap.audio_play);
                }
            }
        });
    }


    //暂停音频播放
    public void stopAudio(int power) {
        // Pausing keeps the playback position, so a later tap on the same row resumes where it
        // stopped, while a tap on another row reloads the item instead.
        audioPlayer.pause();
        playState = 1;
        if (currentAudioHolder != null)
            currentAudioHolder.playButton.setBackgroundResource(R.mipmap.audio_play);
    }


    @Override
    public int getItemViewType(int position) {
        // Checked before casting, so a foreign entry yields type -1 instead of a
        // ClassCastException.
        if (!(records.get(position) instanceof CareMarkBeanRecord)) {
            return -1;
        }
        return ((CareMarkBeanRecord) records.get(position)).getRecordsType();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder == null) {
            return;
        }
        if (!(records.get(position) instanceof CareMarkBeanRecord)) {
            return;
        }
        // Keeps this holder out of the recycled pool, so it is not reused for a different
        // position.
        holder.setIsRecyclable(false);

        CareMarkBeanRecord mediaBean = (CareMarkBeanRecord) records.get(position);

        //绑定时暂停正在播放的视频和音频
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
        if (audioPlayer.isPlaying()) {
            stopAudio(position);
        }
        // Types other than 1 to 4 match no case and leave the row as it was created.
        switch (mediaBean.getRecordsType()) {
            case 1: {
                /**
                 * 静态图片
                 */
                PicViewHolder imgHolder = (PicViewHolder) holder;
                CareMarkBeanRecord picBean = (CareMarkBeanRecord) records.get(position);
                Glide.with(activity).asBitmap().load(picBean.getLocalAddress())
                        .into(imgHolder.imageView);
                break;
            }
            case 2: {
                /**
                 * 视频
                 */
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                // Video rows start playing as soon as they are bound, on the shared video player.
                mVideoPlayer.setVideoTextureView(videoHolder.videoView);
                // Pointing the single player at this row's TextureView moves the picture here, so
                // only the most recently bound video row shows video.
                mVideoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(mediaBean.getLocalAddress()))));
                mVideoPlayer.prepare();
                mVideoPlayer.play();
                break;
            }
            case 3: {
                /**
                 * 音频
                 */
                bindAudio((AudioViewHolder) holder, mediaBean);
                break;
            }
            case 4:
                //文字信息
                TextViewHolder textHolder = (TextViewHolder) holder;
                textHolder.editText.setText(mediaBean.textInfo);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View inflate;
        switch (viewType) {
            case 1:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_pic_item, parent, false);
                holder = new PicViewHolder(inflate);
                break;
            case 2:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_video_item, parent, false);
                holder = new VideoViewHolder(inflate, mVideoPlayer);
                break;
            case 3:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_audio_item, parent, false);
                holder = new AudioViewHolder(inflate);
                break;
            case 4:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_text_item, parent, false);
                holder = new TextViewHolder(inflate);
                break;
            default:
                // Type -1 and any other unknown type get an empty plain View, so this method never
                // returns null.
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // An unset list shows nothing.
        return records == null ? 0 : records.size();
    }

    public interface ItemListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public List<Object> getData() {
        return records;
    }

    public ExoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }

    public ExoPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public void setData(List<Object> records) {
        this.records = records;
    }

    public void setVideoPlayer(ExoPlayer videoPlayer) {
        this.mVideoPlayer = videoPlayer;
    }

    public void setAudioPlayer(ExoPlayer audioPlayer) {
        // The constructor added playerListener to the player it built; a player passed in here has
        // only the listeners its caller adds.
        this.audioPlayer = audioPlayer;
    }


    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    //图片ViewHolder
    public static class PicViewHolder extends RecyclerView.ViewHolder {

        public CustomImageView imageView;

        public PicViewHolder(View itemView) {
            super(itemView);
            imageView = (CustomImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    //视频ViewHolder
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public TextureView videoView;

        public VideoViewHolder(View itemView, ExoPlayer mVideoPlayer) {
            super(itemView);
            videoView = (TextureView) itemView.findViewById(R.id.player_view);
        }
    }

    //音频ViewHolder
    public static class AudioViewHolder extends RecyclerView.ViewHolder {

        public Button playButton;

        public SeekBar seekBar;

        public TextView timeText;


        public AudioViewHolder(View itemView) {
            super(itemView);
            playButton = (Button) itemView.findViewById(R.id.btn_play);
            seekBar = (SeekBar) itemView.findViewById(R.id.seek_bar);
            timeText = (TextView) itemView.findViewById(R.id.tv_audio_time);
        }
    }

    //文字信息ViewHolder
    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public CustomEditText editText;

        public TextViewHolder(View itemView) {
            super(itemView);
            editText = (CustomEditText) itemView.findViewById(R.id.edt_text);
        }
    }

    public final void sleepForever() {
        while (true) {
            SystemClock.sleep(500);
        }
    }
}
