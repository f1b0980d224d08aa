/*
 * Feeds a grid of Photo thumbnails from a static list, with each tile sized to a quarter of the
 * screen width. Each bind loads the photo's path with Glide and wires a tap that reports the photo
 * to the optional listener and opens IconEditActivity. The constructor resets the static photos
 * and paths lists, so creating an instance clears them for every other instance too, and setData
 * replaces photos.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.Photo;
import com.elrinex.zainaer.ui.activity.IconEditActivity;

import app.care.DensityUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of photos to choose an icon from. Tapping one reports it as selected and opens
 * IconEditActivity with that photo's path.
 */
public class IconSelectAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public static List<Photo> photos;
    /**
     * The constructor resets this list, but no method here reads it.
     */
    public static List<String> paths;
    public OnIconSelectListener listener;

    public IconSelectAdapter(Activity activity) {
        this.activity = activity;

        photos = new ArrayList<>();
        paths = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        IconViewHolder iconViewHolder = (IconViewHolder) holder;

        String filePath = photos.get(position).getPath();

        iconViewHolder.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is read from the list at tap time, not from filePath captured at bind.
                // It is passed under the extra key "path"; the photo also becomes the selection.
                if (listener != null) listener.onIconSelect(true, photos.get(position));
                // Opens the edit screen on every tap, whether or not a listener is set.
                activity.startActivity(new Intent(activity, IconEditActivity.class)
                        .putExtra("path", photos.get(position).getPath()));
            }
        });

        ((RequestBuilder) Glide
                .with(activity)
                .asBitmap()
                .centerCrop())
                .load(filePath)
                .into(iconViewHolder.getImage());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(activity).inflate(R.layout.select_icon_item, parent, false));
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public IconViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);

            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // The cast needs the image's parent in select_icon_item to be a FrameLayout, otherwise
            // creating a holder throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
            // Each side is a quarter of the screen width minus a 3 dp gap, and the same gap goes
            // below as a margin. On a 1080 px screen where dp2px returns 9, the side is 270 - 9 =
            // 261 px.
            layoutParams.width = screenWidth / 4 - DensityUtil.dp2px(activity, 3.0F);
            layoutParams.height = screenWidth / 4 - DensityUtil.dp2px(activity, 3.0F);
            layoutParams.bottomMargin = DensityUtil.dp2px(activity, 3.0F);
            image.setLayoutParams(layoutParams);
        }

        private ImageView getImage() {
            return image;
        }

    }

    /**
     * 设置选中的listener
     */
    public void setListener(OnIconSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list as well as for an empty one.
        return photos != null && photos.size() > 0 ? photos.size() : 0;
    }

    public void setData(List<Photo> data) {
        // Writes the static field, so every instance sees the new list, and no refresh is
        // triggered here.
        this.photos = data;
    }

    public interface OnIconSelectListener {
        /**
         * isSelected is always true from this adapter.
         */
        void onIconSelect(boolean isSelected, Photo photo);
    }
}
