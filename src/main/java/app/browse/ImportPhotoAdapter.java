/*
 * Shows a grid of MapImportPhoto thumbnails in which taps toggle a multi-selection, with an
 * optional duration label on each item. Selection is kept twice: selectedMap records the chosen
 * adapter positions so that recycled rows redraw correctly. selectedPhotos holds the chosen beans
 * in tap order for getSelectedPhotos. The tap handler changes both and restyles the tapped row at
 * once, while onBindViewHolder restyles from selectedMap on every bind. The photo list is static
 * and the constructor resets it.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.MapImportPhoto;
import com.elrinex.zainaer.bean.Photo;

import app.care.DensityUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportPhotoAdapter extends RecyclerView.Adapter {

    public Activity activity;

    /**
     * Keys are adapter positions, so if the list changes, entries stay tied to positions rather
     * than to photos.
     */
    public Map<Integer, Boolean> selectedMap = new HashMap<>();
    public static List<MapImportPhoto> photos;
    public List<MapImportPhoto> selectedPhotos;

    public OnPhotoSelectListener listener;


    public ImportPhotoAdapter(Activity activity) {
        this.activity = activity;

        photos = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ImportViewHolder importViewHolder = (ImportViewHolder) holder;

        MapImportPhoto photoBean = photos.get(position);

        String filePath = photos.get(position).path;

        // TextUtils.isEmpty treats null and "" alike, so items without a duration hide the label
        // instead of showing blank text.
        if (TextUtils.isEmpty(photoBean.duration)) {
            importViewHolder.getDurationText().setVisibility(View.GONE);
        } else {
            importViewHolder.getDurationText().setVisibility(View.VISIBLE);
            importViewHolder.getDurationText().setText(photoBean.duration);
        }

        importViewHolder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggle: a position already in the map is removed from both the map and the list
                // and restyled as unselected. Otherwise it is added to both and gets the checked
                // background and black tint. Tapping the same tile twice leaves the selection as
                // it was.
                if (selectedMap.containsKey(position)) {
                    selectedMap.remove(position);
                    importViewHolder.getCheckBox().setBackgroundResource(0);
                    importViewHolder.getImage().setColorFilter(1);
                    selectedPhotos.remove(photoBean);
                } else {
                    selectedMap.put(position, true);
                    selectedPhotos.add(photoBean);
                    importViewHolder.getCheckBox().setBackgroundResource(R.mipmap.cb_browse_select_all);
                    importViewHolder.getImage().setColorFilter(activity.getResources().getColor(R.color.colorBlack));
                }
            }
        });

        ((RequestBuilder) Glide.with(activity)
                .asBitmap()
                .centerCrop())
                .load(filePath)
                .into(importViewHolder.getImage());

        // Rows are recycled, so the style must be set in both branches. Without the else branch, a
        // reused row would keep looking selected.
        if (selectedMap.containsKey(position)) {
            importViewHolder.getCheckBox().setBackgroundResource(R.mipmap.cb_browse_select_all);
            importViewHolder.getImage().setColorFilter(activity.getResources().getColor(R.color.colorBlack));
        } else {
            importViewHolder.getCheckBox().setBackgroundResource(0);
            importViewHolder.getImage().setColorFilter(1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImportViewHolder(LayoutInflater.from(activity).inflate(R.layout.long_press_import_item, parent, false));
    }


    /**
     * Returns the live list, in the order photos were tapped, so callers see later changes.
     */
    public List<MapImportPhoto> getSelectedPhotos() {
        return selectedPhotos;
    }

    public class ImportViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public CheckBox checkBox;
        public RelativeLayout containerLayout;
        public TextView durationText;

        public ImportViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            checkBox = itemView.findViewById(R.id.cb_check);
            containerLayout = itemView.findViewById(R.id.rl);
            durationText = itemView.findViewById(R.id.tv_time);

            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // The cast requires the image's parent in long_press_import_item to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
            // Each tile is a quarter of the screen width less a 3 dp gap. With a 1080 px screen
            // and dp2px giving 9, each tile is 261 px square with a 9 px bottom margin.
            layoutParams.width = screenWidth / 4 - DensityUtil.dp2px(activity, 3.0F);
            layoutParams.height = screenWidth / 4 - DensityUtil.dp2px(activity, 3.0F);
            layoutParams.bottomMargin = DensityUtil.dp2px(activity, 3.0F);
            image.setLayoutParams(layoutParams);
            // The container gets the same params object, so the tappable area matches the image's
            // size and margin.
            containerLayout.setLayoutParams(layoutParams);
        }

        private CheckBox getCheckBox() {
            return checkBox;
        }

        private ImageView getImage() {
            return image;
        }

        private RelativeLayout getContainer() {
            return containerLayout;
        }

        private TextView getDurationText() {
            return durationText;
        }
    }

    /**
     * 设置选中的listener
     */
    public void setListener(OnPhotoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photos != null && photos.size() > 0 ? photos.size() : 0;
    }

    public void setData(List<MapImportPhoto> data) {
        // Replaces the static list for every instance, and selectedMap and selectedPhotos are left
        // as they are.
        this.photos = data;
    }

    public interface OnPhotoSelectListener {
        void onPhotoSelect(boolean isSelected, Photo photo);
    }
}
