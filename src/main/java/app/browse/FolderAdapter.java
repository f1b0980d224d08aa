/*
 * Lays out folder records as square tiles a third of the screen wide, each with a name and a
 * picture. A special entry, whose local address equals the add_folder string, shows a plus image
 * instead of a name. The owning screen drives the display through setSelectionMode and
 * setSelectedPositions, and binding reads both to pick each tile's margins and background. Taps
 * and long presses go back through FolderItemListener with the bound position. The adapter keeps
 * no selection of its own and only reflects the set the caller passes in.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;

import java.util.List;
import java.util.Set;

import app.care.DensityUtil;

//创建文件夹
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    public List<CareMarkBeanRecord> records;

    /**
     * Read only while selectionMode is true, so it must be set before binding in that mode.
     */
    public Set<Integer> selectedPositions;

    public boolean selectionMode;

    public FolderItemListener listener;
    public Activity activity;
    public FolderAdapter(Activity activity) {
        this.activity=activity;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_folder_item, parent, false);
        return new FolderViewHolder(inflate, activity);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Set<Integer> mPositions = selectedPositions;
        CareMarkBeanRecord folderBean = records.get(position);
        if (folderBean == null) {
            return;
        }
        if (TextUtils.equals(folderBean.getLocalAddress(), activity.getString(R.string.add_folder))) {//“添加文件夹”条目的样式
            holder.nameView.setText("");
            holder.container.setBackgroundResource(R.mipmap.common_bg);
            holder.imageView.setBackgroundResource(R.mipmap.add); //设置“+”号图片
            ((LinearLayout.LayoutParams) holder.imageView.getLayoutParams()).topMargin = DensityUtil.dp2px(activity, 20);
        } else {
            // Strips the folder path and one separator character from the address. Example: folder
            // "/data/trip" and address "/data/trip/beach" give "beach". The address must be at
            // least one character longer than the folder path.
            String name = folderBean.getLocalAddress().substring(folderBean.getFolder().length() + 1);
            holder.nameView.setText(name);

        }
        // Position 0 is left out of mode styling, so it keeps its inflated margins and any
        // background set above.
        if (position != 0) {
            if(!selectionMode) {
                holder.applyNormalMode();
                holder.container.setBackgroundResource(R.mipmap.common_bg);
            }else {
                holder.applySelectionMode();
                // Selected tiles get the highlighted background and the others the plain one, so a
                // change to the set shows only after the caller rebinds.
                if (mPositions.contains(position)) {
                    holder.container.setBackgroundResource(R.drawable.trip_item_selectedbg);
                }else {
                    holder.container.setBackgroundResource(R.drawable.trip_item_normalbg);
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener must be set before the
                // first tap.
                listener.onItemClick(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, position);
                // Returning true consumes the long press, so the click listener does not also run
                // when the press ends.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setData, shows nothing.
        return records == null ? 0 : records.size();
    }

    public interface FolderItemListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public List<CareMarkBeanRecord> getData() {
        return records;
    }

    public void setData(List<CareMarkBeanRecord> records) {
        // Replaces the list reference without notifying the RecyclerView.
        this.records = records;
    }


    public void setListener(FolderItemListener listener) {
        this.listener = listener;
    }

    public void setSelectedPositions(Set<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView    imageView;
        public TextView     nameView;
        public LinearLayout container;
        public Context      context;

        public FolderViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            imageView = (ImageView) itemView.findViewById(R.id.iv_pic);
            nameView = itemView.findViewById(R.id.tv_folder_name);
            container = itemView.findViewById(R.id.fl_container);

            // The size is computed once per holder from the screen width in pixels. Example: if 3
            // dp converts to 9 px on a 1080-px-wide screen, each tile is 360 − 9 = 351 px square.
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
            //文件夹item尺寸=1/3*屏幕宽-3
            params.width = widthPixels / 3 - DensityUtil.dp2px(context, 3);
            params.height = widthPixels / 3 - DensityUtil.dp2px(context, 3);
            //设置下边距3
            params.bottomMargin = DensityUtil.dp2px(context, 3);
            container.setLayoutParams(params);
        }

        /**
         * 选择模式下的图片边距
         */
        public void applySelectionMode() {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Keeps the same 20 dp top margin as normal mode and adds a 4 dp inset on the other
            // three sides.
            params.setMargins(DensityUtil.dp2px(4), DensityUtil.dp2px(20), DensityUtil.dp2px(4), DensityUtil.dp2px(4));
            imageView.setLayoutParams(params);
        }

        /**
         * 普通模式下的图片边距
         */
        public void applyNormalMode() {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Removes the selection-mode insets and leaves only the 20 dp top margin. Bind calls
            // this or applySelectionMode on every tile after position 0, because a reused holder
            // keeps its earlier margins.
            params.setMargins(0, DensityUtil.dp2px(20), 0, 0);
            imageView.setLayoutParams(params);
        }
    }
}
