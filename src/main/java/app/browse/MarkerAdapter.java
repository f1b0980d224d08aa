/*
 * Binds CareMarkBeanRecord items into marker tiles: photos and videos show a picture, audio and
 * text show a fixed icon, and type 10 records are hidden. The owner supplies records with setData
 * and a click listener with setListener, and every bind reads both. A video tile with no stored
 * local thumbnail starts a background thread that may extract the first frame, save it, store its
 * path in the database and post a Glide load back to the tile, checking first that the holder
 * still shows the same position.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;

import java.io.File;
import java.util.List;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;

/**
 * It has no edit mode or selection, and the holder does not size tiles, so tile size comes from
 * browse_marker_item.
 */
public class MarkerAdapter extends RecyclerView.Adapter<MarkerAdapter.MarkerViewHolder> {

    public Activity activity;
    /**
     * Held by reference; a null list makes getItemCount return 0, and a null entry is skipped at
     * bind.
     */
    public List<CareMarkBeanRecord> records;

    /**
     * Called on tap without a null check, so it must be set before tiles can be clicked.
     */
    public OnMarkerClickListener listener;

    public MarkerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public MarkerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.browse_marker_item, parent, false);
        return new MarkerViewHolder(itemView,activity);
    }

    @Override
    public void onBindViewHolder(final MarkerViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null entry returns before any view is touched, so that holder keeps whatever it last
        // showed and gets no new click listener.
        CareMarkBeanRecord record = records.get(position);
        if (records.get(position)==null)
            return;
        // Visibility is reset first because a recycled holder may have been hidden by a type 10
        // record.
        holder.itemView.setVisibility(View.VISIBLE);

        /*
        * record type: 1 :photo 2:video 3:audio 4:text 10:hidden
         */
        switch (record.getRecordsType()){
            case 1:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.noPicView.setVisibility(View.VISIBLE);
                holder.noPicView.setBackground(null);
                // An empty path gives a File for the empty path rather than null, and the && on
                // the next line checks the path before length() is used.
                File file = new File(TextUtils.isEmpty(record.getLocalAddress()) ? "" : record.getLocalAddress());
                if (!TextUtils.isEmpty(record.getLocalAddress()) && file.length()!=0){
                    Glide.with(activity).load(record.localAddress).centerCrop().into(holder.thumb);
                }else if (!TextUtils.isEmpty(record.ossAddress)){
                    Glide.with(activity).load(record.ossAddress).centerCrop().into(holder.thumb);
                }
                break;
            case 2:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.thumb.setVisibility(View.VISIBLE);
                holder.noPicView.setVisibility(View.VISIBLE);
                // Video tiles lay a play icon over the thumbnail.
                holder.noPicView.setBackground(activity.getDrawable(R.mipmap.video_play));

                // A stored small-photo path is used only while its file still has bytes; otherwise
                // the remote small photo is loaded.
                if (!TextUtils.isEmpty(record.localSmallPhoto)) {
                    if (new File(record.localSmallPhoto).length()!=0){
                        Glide.with(activity).load(record.localSmallPhoto)
                                .centerCrop()
                                .into(holder.thumb);
                    }else {
                        Glide.with(activity).load(record.ossSmallPhoto)
                                .centerCrop()
                                .into(holder.thumb);
                    }
                }else {
                    // Frame extraction runs off the UI thread. It happens only with no remote
                    // thumbnail and a non-empty local video; every other case loads the remote
                    // thumbnail, or ossAddress when there is none.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            if (TextUtils.isEmpty(record.ossSmallPhoto) && !TextUtils.isEmpty(record.localAddress)){
                                File file = new File(record.localAddress);
                                if (file.length()==0){
                                    return;
                                }
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(record.localAddress);// 本地视频的路径
                                Bitmap frameAtTime = media.getFrameAtTime(0);
                                // A failing release is swallowed so the extracted frame is still
                                // saved.
                                try {
                                    media.release();
                                } catch (Exception ignored) {
                                }

                                if (frameAtTime== null) {
                                    return;
                                }else {
                                    // Named by the current time in milliseconds and the thread id, e.g.
                                    // FIRST_FRAME_DIR + "123456789_42.jpg".
                                    String photoPath = AppConstants.FIRST_FRAME_DIR +System.currentTimeMillis() + "_" + Thread.currentThread().getId() + ".jpg";
                                    BitmapSaver.saveBitmap(frameAtTime,photoPath);

                                    // Storing the frame path and writing the record to the
                                    // database lets later binds load the saved file directly.
                                    record.setLocalSmallPhoto(photoPath);
                                    DaoManager.getInstance().getCareMarkBeanRecordDao2().update(record);
                                    final Uri uri = Uri.fromFile(file);
                                    holder.thumb.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The holder may have been rebound while the thread
                                            // ran, so a position mismatch skips the load.
                                            if (holder.getAdapterPosition() != position) {
                                                return;
                                            }
                                            Glide.with(getActivity(MarkerAdapter.this))
                                                    .load(uri)
                                                    .centerCrop()
                                                    .into(holder.thumb);
                                        }
                                    });
                                }
                            }else {
                                // Glide's view loads must start on the main thread.
                                getActivity(MarkerAdapter.this).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String uri = TextUtils.isEmpty(record.ossSmallPhoto) ? record.ossAddress : record.ossSmallPhoto;
                                        Glide.with(getActivity(MarkerAdapter.this))
                                                .load(uri)
                                                .centerCrop()
                                                .into(holder.thumb);

                                    }
                                });
                            }
                        }
                    }.start();
                }
                break;
            case 3:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.thumb.setVisibility(View.VISIBLE);
                holder.noPicView.setVisibility(View.VISIBLE);
                holder.noPicView.setBackground(activity.getDrawable(R.mipmap.common_big_icon_sound_normal));
                // Loading the black color through Glide replaces any picture left from a recycled
                // photo or video tile behind the icon.
                Glide.with(activity).load(activity.getDrawable(R.color.colorBlack)).into(holder.thumb);
                break;
            case 4:
                holder.itemView.setVisibility(View.VISIBLE);
                holder.thumb.setVisibility(View.VISIBLE);
                holder.noPicView.setVisibility(View.VISIBLE);
                holder.noPicView.setBackground(activity.getDrawable(R.mipmap.common_big_icon_text_normal));
                Glide.with(activity).load(activity.getDrawable(R.color.colorBlack)).into(holder.thumb);
                break;
            case 10:
                // GONE removes the tile from layout so it takes no space; cases 1 to 4 set
                // itemView and noPicView visible again on later binds.
                holder.itemView.setVisibility(View.GONE);
                holder.noPicView.setVisibility(View.INVISIBLE);

                break;
        }

        // position is the value captured when the tile was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position);
            }
        });

    }

    /**
     * Looks up the thumbnail and overlay views once so that binds reuse them.
     */
    public static class MarkerViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ImageView noPicView;
        public Context context;

        public MarkerViewHolder(View itemView, Context context) {
            super(itemView);
            this.context=context;
            thumb = itemView.findViewById(R.id.iv_pic);
            noPicView = itemView.findViewById(R.id.iv_no_pic);
        }
    }
    /**
     * The thread and Runnable classes call getActivity to reach the adapter's Activity.
     */
    public static Activity getActivity(MarkerAdapter adapter) {
        return adapter.activity;
    }
    public static OnMarkerClickListener getListener(MarkerAdapter adapter) {
        return adapter.listener;
    }

    public List<CareMarkBeanRecord> getRecords() {
        return records;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public void setListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference without notifying RecyclerView; the caller must trigger a
     * refresh.
     */
    public void setData(List<CareMarkBeanRecord> records) {
        this.records = records;
    }

    public interface OnMarkerClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
