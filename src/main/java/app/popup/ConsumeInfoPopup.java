/*
 * Shows a bottom popup with the amount, time, coordinates and place of a consumption record. The
 * single static window is reused until it is dismissed. Each opening registers an auto-dismiss
 * callback with PopupManager, and dismiss() removes the top callback, so both close paths undo the
 * registration.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.ConsumeBean;

public class ConsumeInfoPopup {

    public static PopupWindow popupWindow;

    /**
     * Does nothing when no window exists, so a repeated dismiss removes no extra callback.
     * Clearing the field makes the next show inflate a new view.
     */
    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            PopupManager.removeTopCallback();
        }
    }

    public static void show(Context context, View view, ConsumeBean consumeBean) {
        View popView;
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            popView = inflater.inflate(R.layout.popu_consumeinfo, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.buttom_popwin_anim_style);
        } else {
            popView = popupWindow.getContentView();
        }

        // Must be read before showAtLocation, because after that call the window always reports
        // that it is showing.
        boolean wasShowing = popupWindow.isShowing();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tripinfoAcount = popView.findViewById(R.id.consumeinfo_acount);

        TextView tripinfoTime = popView.findViewById(R.id.consumeinfo_time);
        TextView tripinfoPosition = popView.findViewById(R.id.consumeinfo_position);
        TextView tripinfoAddress = popView.findViewById(R.id.consumeinfo_address);

        // The amount is shown in yuan and the coordinates as "latitude, longitude", joined
        // straight from the bean fields.
        tripinfoAcount.setText("消费金额：" + consumeBean.consume + "元");

        tripinfoTime.setText("消费时间：" + consumeBean.consumeTime);
        tripinfoPosition.setText("坐标信息：" + consumeBean.latitude + ", " + consumeBean.longitude);
        tripinfoAddress.setText("消费地点：" + consumeBean.positionName);

        View tripinfoBlank = popView.findViewById(R.id.tripinfo_blank);
        tripinfoBlank.setOnClickListener(v -> onBlankClick(v));

        View tripinfoBlankB = popView.findViewById(R.id.tripinfo_blank_b);
        tripinfoBlankB.setOnClickListener(v -> onBlankBClick(v));

        // One callback is pushed only when the window opens, so openings and dismisses stay paired
        // for the right entry to be removed.
        if (!wasShowing) {
            PopupManager.pushCallback(() -> onAutoDismiss());
        }
    }

    public static void onAutoDismiss() {
        dismiss();
    }

    public static void onBlankClick(View v) {
        dismiss();
    }
    public static void onBlankBClick(View v) {
        dismiss();
    }
}
