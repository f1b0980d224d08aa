/*
 * Binds a list of CareMarkBeanRecord items into a grid of square tiles, three per row. Each tile's
 * thumbnail, overlay icon, duration label and folder label are chosen from the record type. The
 * owner sets up the adapter with setData, setListener, setSelectedPositions, setEditMode and
 * setAddFirst, and every bind reads those fields, so changes show only once the list is rebound.
 * In edit mode a tile's background shows whether its position is in the shared selected set. A
 * video tile with no stored local thumbnail starts a background thread that may extract and save a
 * first frame, update the record in the database and post a Glide load back to the tile.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;

import java.io.File;
import java.util.List;
import java.util.Set;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.TypefaceHelper;

/**
 * One Activity serves every Glide load and every drawable lookup; a null record list shows no
 * tiles.
 */
public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.BrowseViewHolder> {

    /**
     * Used as the Glide context, as the source of strings and drawables, and as the UI-thread
     * target for the background thumbnail work.
     */
    public Activity activity;

    /**
     * Holds the caller's list by reference, as set by setData.
     */
    public List<CareMarkBeanRecord> records;

    public OnItemClickListener listener;
    /**
     * Owned by the caller and must be non-null whenever editMode is true, because binding calls
     * contains on it for every tile except the add tile.
     */
    public Set<Integer> selectedPositions;
    public boolean editMode;
    /**
     * When true, a type 5 record at position 0 counts as the add tile, and edit mode leaves its
     * margin and background alone.
     */
    public boolean addFirst;

    public BrowseAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BrowseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the item itself while the parent
        // still supplies layout params during inflation.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.browse_item, parent, false);

        // The adapter's Activity, not the parent's context, goes to the holder, which uses it to
        // size tiles and apply the font.
        return new BrowseViewHolder(itemView,activity);

    }

    @Override
    public void onBindViewHolder(final BrowseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Set<Integer> selectedPositions = this.selectedPositions;
        CareMarkBeanRecord record = records.get(position);

        // Outside edit mode the thumbnail fills the tile; in edit mode a 4 dp inset shows the
        // selected or normal frame drawable around it.
        if (! editMode) {
            holder.clearThumbMargin();
            holder.container.setBackgroundResource(R.mipmap.common_bg);
        } else {
            // 不是第一个“添加”按钮
            if (! (addFirst && position == 0 && record.getRecordsType()==5)) {
                holder.applyThumbMargin();
                if (selectedPositions.contains(position)) {
                    holder.container.setBackgroundResource(R.drawable.trip_item_selectedbg);
                } else {
                    holder.container.setBackgroundResource(R.drawable.trip_item_normalbg);
                }
            }
        }

         /*
        * record type: 1 :photo 2:video 3:audio 4:text 5:folder
         */
        switch (record.getRecordsType()){
            // For a photo, the local file is used when its path is set and the file has bytes,
            // otherwise the remote address; with neither, no new load is started.
            case 1:
                holder.timeView.setVisibility(View.GONE);
                holder.folderIcon.setVisibility(View.GONE);
                holder.folderNameView.setVisibility(View.GONE);
                holder.noPicView.setBackground(null);
                // file is null only when the path is empty, and the && on the next line checks the
                // path first, so length() is never called on null.
                File file = TextUtils.isEmpty(record.getLocalAddress()) ? null : new File(record.getLocalAddress());
                // A missing file also reports length 0, so a deleted local copy falls back to the
                // remote address.
                if (!TextUtils.isEmpty(record.getLocalAddress()) && file.length()!=0){
                    Glide.with(activity).load(record.localAddress).centerCrop().into(holder.thumb);
                }else if (!TextUtils.isEmpty(record.ossAddress)){
                    Glide.with(activity).load(record.ossAddress).centerCrop().into(holder.thumb);
                }
                break;
            case 2:
                holder.folderIcon.setVisibility(View.GONE);
                holder.folderNameView.setVisibility(View.GONE);
                holder.timeView.setVisibility(View.VISIBLE);
                holder.noPicView.setBackground(null);
                holder.timeView.setText(record.getDuration());

                // A stored small-photo path is used only while its file still has bytes; otherwise
                // the remote small photo is loaded instead.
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
                    // The thread captures record, holder and position; because the holder may be
                    // rebound before the thread finishes, the posted load checks the position
                    // first.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            // A frame is extracted only when there is no remote thumbnail and a
                            // local video path exists; every other case loads the remote
                            // thumbnail, or ossAddress when there is none.
                            if (TextUtils.isEmpty(record.ossSmallPhoto) && !TextUtils.isEmpty(record.localAddress)){
                                File file = new File(record.localAddress);
                                if (file.length()==0){
                                    return;
                                }
                                // getFrameAtTime(0) asks for the frame at time zero, read straight
                                // from the local video path.
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                media.setDataSource(record.localAddress);// 本地视频的路径
                                Bitmap frameAtTime = media.getFrameAtTime(0);
                                // A failing release is swallowed so that it does not stop the
                                // frame from being saved.
                                try {
                                    media.release();
                                } catch (Exception ignored) {
                                }

                                if (frameAtTime== null) {
                                    return;
                                }else {
                                    // The name is the current time in milliseconds and the thread id, e.g.
                                    // FIRST_FRAME_DIR + "123456789_42.jpg".
                                    String photoPath = AppConstants.FIRST_FRAME_DIR +System.currentTimeMillis() + "_" + Thread.currentThread().getId() + ".jpg";
                                    BitmapSaver.saveBitmap(frameAtTime,photoPath);

                                    // Storing the saved frame's path and writing the record to the
                                    // database lets later binds take the localSmallPhoto branch
                                    // instead of extracting again.
                                    record.setLocalSmallPhoto(photoPath);
                                    DaoManager.getInstance().getCareMarkBeanRecordDao2().update(record);
                                    final Uri uri = Uri.fromFile(file);
                                    holder.thumb.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // RecyclerView may have moved this holder to another
                                            // item while the thread ran, so the load is skipped
                                            // once the holder's adapter position differs from the
                                            // bound one.
                                            if (holder.getAdapterPosition() != position) {
                                                return;
                                            }
                                            Glide.with(getActivity(BrowseAdapter.this))
                                                    .load(uri)
                                                    .centerCrop()
                                                    .into(holder.thumb);
                                        }
                                    });
                                }
                            }else {
                                // Glide's into(ImageView) must run on the main thread, so the
                                // remote fallback is handed to runOnUiThread.
                                getActivity(BrowseAdapter.this).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String uri = TextUtils.isEmpty(record.ossSmallPhoto) ? record.ossAddress : record.ossSmallPhoto;
                                        Glide.with(getActivity(BrowseAdapter.this))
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
            // Audio and text tiles show a fixed icon over the plain background; loading that
            // drawable through Glide also replaces any picture left from a recycled photo or video
            // tile.
            case 3:
                holder.folderIcon.setVisibility(View.GONE);
                holder.folderNameView.setVisibility(View.GONE);
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(record.getDuration());
                holder.noPicView.setBackground(activity.getDrawable(R.mipmap.common_big_icon_sound_normal));
                Glide.with(activity).load(activity.getDrawable(R.mipmap.common_bg)).into(holder.thumb);
                break;
            case 4:
                holder.folderIcon.setVisibility(View.GONE);
                holder.folderNameView.setVisibility(View.GONE);
                holder.timeView.setVisibility(View.GONE);
                holder.noPicView.setBackground(activity.getDrawable(R.mipmap.common_big_icon_text_normal));
                Glide.with(activity).load(activity.getDrawable(R.mipmap.common_bg)).into(holder.thumb);
                break;
            // Folder tiles show an icon and a name, and the add tile is recognised by its
            // localAddress equalling the add_folder string.
            case 5:
                holder.timeView.setVisibility(View.GONE);

                holder.noPicView.setBackground(null);
                Glide.with(activity).load(activity.getDrawable(R.mipmap.common_bg)).into(holder.thumb);

                holder.folderIcon.setVisibility(View.VISIBLE);
                holder.folderNameView.setVisibility(View.VISIBLE);

                if (TextUtils.equals(record.getLocalAddress(),activity.getString(R.string.add_folder)) ){
                    holder.folderNameView.setText(activity.getString(R.string.add));
                    holder.folderIcon.setBackgroundResource(R.mipmap.add);
                }else {
                    // Other folders expect localAddress to be getFolder() followed by one
                    // separator and the name; e.g. folder "/a" with address "/a/trip" gives
                    // "trip". If the address is not longer than the folder, the icon and name keep
                    // their previous values.
                    String folderName = record.getLocalAddress();
                    if (folderName.length() > record.getFolder().length()) {
                        folderName = folderName.substring(record.getFolder().length() + 1);
                        holder.folderIcon.setBackgroundResource(R.mipmap.folder_icon_folder_normal);
                        holder.folderNameView.setText(folderName);
                    }

                }
                break;
        }

        // position is the value captured at bind time, and the listener is called without a null
        // check, so it must be set before tiles can be clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.onItemLongClick(view, position);
                // Returning true consumes the long press, so the click listener does not also
                // fire when the finger lifts.
                return true;
            }
        });
    }

    /**
     * Looks up the tile's views once and sizes the container when the holder is created, using the
     * display width at that moment.
     */
    public static class BrowseViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ImageView noPicView;
        public ImageView folderIcon;
        public TextView  folderNameView;
        public TextView timeView;
        public Context context;
        public FrameLayout container;

        public BrowseViewHolder(View itemView, Context context) {
            super(itemView);
            this.context=context;
            thumb = itemView.findViewById(R.id.iv_pic);
            noPicView = itemView.findViewById(R.id.iv_no_pic);
            folderIcon = itemView.findViewById(R.id.iv_folder);
            timeView = itemView.findViewById(R.id.tv_time);
            TypefaceHelper.applyFont(context, timeView);
            folderNameView = itemView.findViewById(R.id.tv_folder_name);

            container = itemView.findViewById(R.id.fl_container);

            int windowWidth = context.getResources().getDisplayMetrics().widthPixels;

            // three items per row
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // The cast requires the container's parent in browse_item to be a LinearLayout. Width
            // and height are equal, so each tile is square: e.g. on a 1080 px screen at density 3,
            // 3 dp is 9 px, giving 360 - 9 = 351 px per side with a 9 px bottom margin.
            layoutParams.width = windowWidth / 3 - DensityUtil.dp2px(context, 3);
            layoutParams.height = windowWidth / 3 - DensityUtil.dp2px(context, 3);
            layoutParams.bottomMargin = DensityUtil.dp2px(context, 3);
            container.setLayoutParams(layoutParams);
        }

        /**
         * Insets the thumbnail 4 dp on every side so the container background shows as a frame
         * around it; it is called only on edit-mode binds.
         */
        public void applyThumbMargin() {
            FrameLayout.LayoutParams thumbLayoutParams =
                    (FrameLayout.LayoutParams) thumb.getLayoutParams();
            int margin = DensityUtil.dp2px(4f);
            thumbLayoutParams.setMargins(
                    margin,
                    margin,
                    margin,
                    margin
            );
            thumb.setLayoutParams(thumbLayoutParams);
        }

        /**
         * Resets the inset, because holders are recycled between edit-mode and normal binds.
         */
        public void clearThumbMargin() {
            FrameLayout.LayoutParams thumbLayoutParams =
                    (FrameLayout.LayoutParams) thumb.getLayoutParams();
            thumbLayoutParams.setMargins(
                    0,
                    0,
                    0,
                    0
            );
            thumb.setLayoutParams(thumbLayoutParams);
        }
    }

    /**
     * The anonymous thread and Runnable classes call getActivity to reach the adapter's Activity.
     */
    public static Activity getActivity(BrowseAdapter adapter) {
        return adapter.activity;
    }
    public static OnItemClickListener getListener(BrowseAdapter adapter) {
        return adapter.listener;
    }


    public List<CareMarkBeanRecord> getRecords() {
        return records;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return records == null ? 0 : records.size();
    }

    /**
     * This setter and those below only store values; callers must notify the adapter to redraw
     * tiles already on screen.
     */
    public void setAddFirst(boolean addFirst){
        this.addFirst= addFirst;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The set is kept by reference, so the caller can add or remove positions and then notify the
     * adapter to redraw the backgrounds.
     */
    public void setSelectedPositions(Set<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    /*
    * editMode =true 时显示选中背景,第一个“添加”按钮项(addFirst)不受影响
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Replaces the list reference without notifying RecyclerView; the caller must call a notify
     * method for the new data to be drawn.
     */
    public void setData(List<CareMarkBeanRecord> records) {
        this.records = records;
    }

    /**
     * The positions passed are the ones captured when the tile was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
