/*
 * Shows CareMarkBeanRecord items as a grid of square thumbnails and reports taps by adapter
 * position. Rows are created in onCreateViewHolder and sized once in the PhotoViewHolder
 * constructor. onBindViewHolder then fills each row by loading the record's localAddress with
 * Glide. The list lives in a static field, so every instance reads the same list, and both the
 * constructor and setData replace it.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CareMarkAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public static List<CareMarkBeanRecord> records;
    /**
     * Must be set through setListener before any tap, since onClick calls it without a null check.
     */
    public OnItemClickListener listener;

    public CareMarkAdapter(Activity activity) {
        this.activity = activity;

        records = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;

        // The click handler is attached before the null check below, so a row whose record is null
        // can still be tapped and still reports its position.
        photoViewHolder.getCheckLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });

        CareMarkBeanRecord data = records.get(position);
        if (data == null) {
            return;
        }
        String filePath = data.localAddress;

        ((RequestBuilder) Glide.with(activity)
                .asBitmap()
                .centerCrop())
                .load(filePath)
                .into(photoViewHolder.getImage());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PhotoViewHolder(LayoutInflater.from(activity).inflate(R.layout.import_adapter_item_layout, parent, false));
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public RelativeLayout checkLayout;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            checkLayout = itemView.findViewById(R.id.rl_check);

            // The image is made square, one fifth of the screen width: on a 1080 px wide screen
            // each side is 216 px.
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();

            layoutParams.width = screenWidth / 5;
            layoutParams.height = screenWidth / 5;
            image.setLayoutParams(layoutParams);
        }

        private ImageView getImage() {
            return image;
        }

        private RelativeLayout getCheckLayout() {
            return checkLayout;
        }
    }

    /**
     * 设置选中的listener
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records != null && records.size() > 0 ? records.size() : 0;
    }

    /**
     * Stores the given list in the static field, so every instance sees it. The adapter does not
     * notify itself here, so views refresh only on a later notify or rebind.
     */
    public void setData(List<CareMarkBeanRecord> data) {
        this.records = data;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
