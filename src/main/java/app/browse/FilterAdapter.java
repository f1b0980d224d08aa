/*
 * Lists filter previews, each with a thumbnail image and a name, and marks one of them as
 * selected. selectedIndex is the only selection state. Binding shows the mark on the row whose
 * position equals it. A tap moves it, rebinds the old and new rows, and reports the new position
 * to the FilterSelectListener.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.FilterInfo;

import androidx.annotation.NonNull;

import java.util.List;

//滤镜特效适配器
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    /**
     * Starts at 0, so the first filter is marked before any tap.
     */
    public int selectedIndex = 0;
    public List<FilterInfo>  filters;

    public FilterSelectListener listener;
    public Context context;
    public FilterAdapter(Context context,List<FilterInfo> filters ) {
        this.context = context;
        this.filters = filters;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        int mPosition = position;
        holder.thumbView.setImageResource(filters.get(position).filterImg);
        holder.nameView.setText(filters.get(position).filterName);
        // Every name label gets the accent background, whether or not its row is selected.
        holder.nameView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        // Only the selected row sets the selectedBg colour and alpha; the other branch changes
        // only the mark's visibility.
        if (position == selectedIndex) {
            holder.selectedMark.setVisibility(View.VISIBLE);
            holder.selectedBg.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            holder.selectedBg.setAlpha(0.7F);
        }else {
            holder.selectedMark.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the filter that is already selected returns here, so the listener is not
                // called again for it.
                if (selectedIndex == mPosition)
                    return;
                int temp = selectedIndex;
                selectedIndex = mPosition;
                // Example: with selectedIndex 0, a tap on row 3 sets it to 3, rebinds row 0
                // without the mark and row 3 with it, then calls onFilterSelected(3). The listener
                // must be set before any tap reaches this point.
                notifyItemChanged(temp);
                notifyItemChanged(mPosition);
                listener.onFilterSelected(mPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // filters comes from the constructor and must not be null.
        return filters.size();
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbView;
        public FrameLayout selectedMark;
        public View selectedBg;
        public TextView nameView;
        public FrameLayout rootView;
        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.filter_thumb_image);
            nameView = (TextView) itemView.findViewById(R.id.filter_thumb_name);
            rootView = (FrameLayout) itemView.findViewById(R.id.filter_root);
            selectedMark = (FrameLayout) itemView.findViewById(R.id.filter_thumb_selected);
            selectedBg = itemView.findViewById(R.id.filter_thumb_selected_bg);
        }
    }

    public interface FilterSelectListener {
        void onFilterSelected(int position);
    }
}
