/*
 * Shows membership plans as cards, of which at most one can be selected at a time. A tap updates
 * the static selectedPositions list, tells the listener the plan and whether it is now selected,
 * then rebinds all rows. onBindViewHolder picks the selected or plain style from that list through
 * EquityViewHolder.applyStyle. Each holder sets its card width once, as a third of the screen
 * width less margins.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.QueryEquityResult;

import app.care.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class VipEquityAdapter extends RecyclerView.Adapter<VipEquityAdapter.EquityViewHolder> {

    public Activity activity;
    /**
     * Stays null until setData is called. Until then getItemCount returns 0, so nothing is bound.
     */
    public List<QueryEquityResult.DataBean.ListBean> items;
    /**
     * Holds zero or one adapter position. Because it is static, each new adapter clears it for all
     * instances.
     */
    public static List<Integer> selectedPositions;
    public OnEquitySelectListener listener;

    public VipEquityAdapter(Activity activity) {
        this.activity = activity;
        selectedPositions = new ArrayList<>();
    }

    @Override
    public EquityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_adapter_item, parent, false);
        return new EquityViewHolder(view,activity);
    }

    @Override
    public void onBindViewHolder(EquityViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        QueryEquityResult.DataBean.ListBean item = items.get(position);
        holder.titleText.setText(item.getName());
        holder.moneyText.setText(item.getMoney());
        // Concatenating with "" turns the price into a String whatever its type, so setText
        // receives text.
        holder.priceText.setText(item.getPrice()+"");
        holder.sizeText.setText(item.getIntro());

        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the item is selected, deselect it. Else, select it
                if (!selectedPositions.contains(position)) {
                    if (!selectedPositions.isEmpty()) {
                        selectedPositions.remove(0);
                    }
                    selectedPositions.add(position);
                    // The listener is called without a null check, so setListener must come before
                    // the first tap.
                    listener.onEquitySelect(true, items.get(position));
                    // A full refresh restyles both the newly selected card and the one that lost
                    // selection.
                    notifyDataSetChanged();
                } else {
                    selectedPositions.remove(0);
                    listener.onEquitySelect(false, items.get(position));
                    notifyDataSetChanged();
                }
            }
        });

        // Selected cards get the orange background with white text and black accents. All others
        // get the plain background with black text and orange accents.
        if (selectedPositions.contains(position)) {
            holder.applyStyle(
                    activity.getResources().getDrawable(R.drawable.dialog_orange_bg),
                    activity.getResources().getColor(R.color.colorWhite),
                    activity.getResources().getColor(R.color.colorBlack)
            );
        } else {
            holder.applyStyle(
                    activity.getResources().getDrawable(R.drawable.dialog_bg),
                    activity.getResources().getColor(R.color.colorBlack),
                    activity.getResources().getColor(R.color.color_orange)
            );
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnEquitySelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<QueryEquityResult.DataBean.ListBean> data) {
        this.items = data;
    }

    public List<QueryEquityResult.DataBean.ListBean> getItems() {
        return items;
    }

    public interface OnEquitySelectListener {
        void onEquitySelect(boolean isSelected, QueryEquityResult.DataBean.ListBean equityBean);
    }

    public static class EquityViewHolder extends RecyclerView.ViewHolder {



        public TextView titleText;
        public TextView moneyText;
        public TextView rmbText;
        public TextView priceText;
        public View divider;
        public TextView sizeText;
        public TextView priceRmbText;
        public TextView cloudText;
        public RelativeLayout containerLayout;
        public RelativeLayout contentLayout;

        public Context context;

        public EquityViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            titleText = itemView.findViewById(R.id.tv_title);
            moneyText = itemView.findViewById(R.id.tv_money);
            rmbText = itemView.findViewById(R.id.tv_rmb);
            priceText = itemView.findViewById(R.id.tv_price);
            divider = itemView.findViewById(R.id.line_view);
            sizeText = itemView.findViewById(R.id.tv_size);
            priceRmbText = itemView.findViewById(R.id.tv_price_rmb);
            cloudText = itemView.findViewById(R.id.tv_cloud);
            containerLayout = itemView.findViewById(R.id.rl_container);
            contentLayout = itemView.findViewById(R.id.rl_content);

            // Card width is the screen width less 34 dp, split in three, less 3 dp. On a 1080 px
            // screen where dp2px gives 102 and 9, that is (1080 - 102) / 3 - 9 = 317 px. The
            // height is 180 dp.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            screenWidth = screenWidth - DensityUtil.dp2px(context, 34.0F);
            ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
            layoutParams.width = screenWidth / 3 - DensityUtil.dp2px(context, 3.0F);
            layoutParams.height = DensityUtil.dp2px(180.0F);
        }

        /**
         * Title, currency, amount, size and cloud text take textColor, while the price, its
         * currency label and the divider take accentColor. The same drawable is set on both
         * titleText and contentLayout.
         */
        public final void applyStyle(Drawable backgroundDrawable, int textColor, int accentColor) {
            titleText.setBackground(backgroundDrawable);
            contentLayout.setBackground(backgroundDrawable);

            titleText.setTextColor(textColor);
            rmbText.setTextColor(textColor);
            moneyText.setTextColor(textColor);

            priceText.setTextColor(accentColor);
            divider.setBackgroundColor(accentColor);
            priceRmbText.setTextColor(accentColor);
            sizeText.setTextColor(textColor);
            cloudText.setTextColor(textColor);
        }


    }
}
