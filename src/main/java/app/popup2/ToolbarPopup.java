/*
 * Provides a bottom action bar with share, delete, classify and info items, plus a separate put
 * button, and forwards each tap to one ToolbarListener. Each item is an included layout holding a
 * btn_icon and a tv_name that initItems fills in. Only the info views are kept in fields, because
 * disableInfo, enableInfo, selectInfo and showLocationInfo change them later. showPutButton and
 * showItemContainer switch between the item row and the put button. A list of MediaRecordBean is
 * held for callers through getRecords and setRecords.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.MediaRecordBean;
import com.nirvana.tools.core.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ToolbarPopup extends PopupWindow {

    public Context context;
    public ToolbarListener listener;
    /**
     * Starts as an empty list; setRecords stores the given list itself, not a copy.
     */
    public List<MediaRecordBean> records;
    public TextView putButton;
    public LinearLayout container;
    public Button infoIcon;
    public TextView infoText;
    public View infoItem;

    public ToolbarPopup(Context context) {
        super(context);
        this.context = context;
        records = new ArrayList<>();
        View popupView = LayoutInflater.from(context).inflate(R.layout.bottom_view_window, null, false);
        setContentView(popupView);
        container = popupView.findViewById(R.id.ll_container);
        // container and putButton are looked up before initItems, which attaches a click handler
        // to putButton.
        putButton = popupView.findViewById(R.id.tv_put);
        initItems(popupView);
    }

    public final void initItems(View view) {
        View shareItem = view.findViewById(R.id.include_share);
        Button shareIcon = shareItem.findViewById(R.id.btn_icon);
        TextView shareText = shareItem.findViewById(R.id.tv_name);
        shareIcon.setBackgroundResource(R.mipmap.bottom_share);
        shareText.setText(context.getString(R.string.rb_share));

        putButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handlers call listener without a null check, so setListener must have been
                // called before the bar can be tapped.
                listener.onPutClick(v);
            }
        });

        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick(v);
            }
        });

        View deleteItem = view.findViewById(R.id.include_delete);
        Button deleteIcon = deleteItem.findViewById(R.id.btn_icon);
        TextView deleteText = deleteItem.findViewById(R.id.tv_name);
        deleteIcon.setBackgroundResource(R.mipmap.bottom_delete);
        deleteText.setText(context.getString(R.string.rb_delete));
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(v);
            }
        });

        View classifyItem = view.findViewById(R.id.include_classify);
        Button classifyIcon = classifyItem.findViewById(R.id.btn_icon);
        TextView classifyText = classifyItem.findViewById(R.id.tv_name);
        classifyIcon.setBackgroundResource(R.mipmap.bottom_classify);
        classifyText.setText(context.getString(R.string.rb_classify));
        classifyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClassifyClick(v);
            }
        });

        this.infoItem = view.findViewById(R.id.include_info);
        this.infoIcon = infoItem.findViewById(R.id.btn_icon);
        this.infoText = infoItem.findViewById(R.id.tv_name);
        infoIcon.setBackgroundResource(R.mipmap.bottom_info_default);
        infoText.setText(context.getString(R.string.rb_info));
        infoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInfoClick(v);
            }
        });

        // The popup is neither focusable nor outside touchable, so the window below keeps input
        // focus while the bar is up. The background is a fully transparent ColorDrawable.
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        // Height is the pixel value AppUtils.dp2px returns for 55, and the width matches the
        // parent.
        setHeight(AppUtils.dp2px(context, 55));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void disableInfo() {
        // A disabled view does not run its click handler, so onInfoClick stops firing until
        // enableInfo or selectInfo is called.
        infoItem.setEnabled(false);
        infoIcon.setBackgroundResource(R.mipmap.bottom_info_disable);
        infoText.setTextColor(context.getResources().getColor(R.color.info_disable_color));
    }

    public void enableInfo() {
        infoItem.setEnabled(true);
        // Restores only the icon, the color and the enabled state; a label changed by
        // showLocationInfo stays.
        infoIcon.setBackgroundResource(R.mipmap.bottom_info_default);
        infoText.setTextColor(context.getResources().getColor(R.color.colorWhite));
    }

    public void selectInfo() {
        infoItem.setEnabled(true);
        infoIcon.setBackgroundResource(R.mipmap.bottom_info_select);
        infoText.setTextColor(context.getResources().getColor(R.color.info_select_color));
    }

    public void showPutButton() {
        // The row and the put button are shown one at a time: one is GONE whenever the other is
        // VISIBLE.
        container.setVisibility(View.GONE);
        putButton.setVisibility(View.VISIBLE);
    }

    public void showItemContainer() {
        container.setVisibility(View.VISIBLE);
        putButton.setVisibility(View.GONE);
    }

    public void showLocationInfo() {
        // Turns the info item into a location item with a new icon and label, and the click
        // handler still calls onInfoClick. A later enableInfo, disableInfo or selectInfo puts an
        // info icon back but keeps the location label.
        infoIcon.setBackgroundResource(R.mipmap.location_icon);
        infoText.setText(context.getString(R.string.rb_location));
        infoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInfoClick(v);
            }
        });
    }

    public void show(View parent) {
        // Returns early when the bar is already visible, so repeated calls do not show the popup
        // again.
        if (isShowing()) {
            return;
        }
        // Placed at the bottom of the parent's window with zero offsets.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public List<MediaRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<MediaRecordBean> records) {
        this.records = records;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (this.isShowing()) {

        }
    }

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public interface ToolbarListener {
        void onShareClick(View view);

        void onDeleteClick(View view);

        void onClassifyClick(View view);

        void onInfoClick(View view);

        void onPutClick(View view);
    }
}
