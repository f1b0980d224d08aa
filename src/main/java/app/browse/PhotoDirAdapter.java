/*
 * Lists photo folders as rows with a cover image, name, item count and check icon, and reports
 * taps by position. The check icon follows each PhotoDirBean's isSelect flag, so selection lives
 * in the beans and the adapter keeps no selection state of its own. The folder list is a static
 * field that the constructor resets and setData replaces.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.PhotoDirBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public static List<PhotoDirBean> dirs;

    /**
     * Called without a null check, so it must be set before the first tap.
     */
    public OnDirSelectListener listener;


    public PhotoDirAdapter(Activity activity) {
        this.activity = activity;

        dirs = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        DirViewHolder dirViewHolder = (DirViewHolder) holder;

        // Attached before the null check, so a row for a null entry still reports its position.
        // The flag passed is always true.
        dirViewHolder.getCheckLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDirSelect(true, position);
            }
        });

        PhotoDirBean dirBean = dirs.get(position);
        if (dirBean == null) {
            return;
        }
        // Both branches set visibility because rows are recycled. Without them, a reused row could
        // keep the previous folder's check icon.
        if (dirBean.isSelect()) {
            dirViewHolder.getCheckedIcon().setVisibility(View.VISIBLE);
        } else {
            dirViewHolder.getCheckedIcon().setVisibility(View.GONE);
        }

        String filePath = dirBean.getImgPath();

        dirViewHolder.getDirName().setText(dirBean.getName());
        // The count is an int, so it is turned into text first; passing the int itself would make
        // setText look it up as a string resource id.
        dirViewHolder.getCountText().setText(String.valueOf(dirBean.getCount()));

        ((RequestBuilder) Glide.with(activity)
                .asBitmap()
                .centerCrop())
                .load(filePath)
                .into(dirViewHolder.getImage());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows keep the layout's own size, and unlike the grid adapters, nothing is resized here.
        return new DirViewHolder(LayoutInflater.from(activity).inflate(R.layout.spinner_item_layout, parent, false));
    }

    public class DirViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageView checkedIcon;

        public RelativeLayout checkLayout;

        public TextView countText;

        public TextView dirName;

        public DirViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            dirName = itemView.findViewById(R.id.tv_file_dir);
            countText = itemView.findViewById(R.id.tv_file_count);
            checkLayout = itemView.findViewById(R.id.rl_check);
        }

        private ImageView getImage() {
            return image;
        }

        private ImageView getCheckedIcon() {
            return checkedIcon;
        }

        private RelativeLayout getCheckLayout() {
            return checkLayout;
        }

        private TextView getCountText() {
            return countText;
        }

        private TextView getDirName() {
            return dirName;
        }
    }

    /**
     * 设置选中的listener
     */
    public void setListener(OnDirSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list as well as for an empty one.
        return dirs != null && dirs.size() > 0 ? dirs.size() : 0;
    }

    public void setData(List<PhotoDirBean> data) {
        // Writes the static list shared by every instance, and no refresh is triggered here.
        this.dirs = data;
    }

    public interface OnDirSelectListener {
        void onDirSelect(boolean isSelected, int position);
    }
}
