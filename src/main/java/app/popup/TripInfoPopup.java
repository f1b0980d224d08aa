package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareTripBean;

/**
 * Shows a bottom popup describing a trip: its name, times, length, size, status and the counts of
 * photos, texts, videos and audio. The static window is reused until dismiss() clears it. Each
 * show registers an auto-dismiss callback with PopupManager, and dismiss() removes the top one.
 */
public class TripInfoPopup {

    public static PopupWindow popupWindow;

    /**
     * Does nothing when no window exists. Otherwise it hides the window, clears it so the next
     * show inflates again, and pops one PopupManager callback.
     */
    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            PopupManager.removeTopCallback();
        }
    }

    public static void show(Context context, View view, CareTripBean tripBean) {
        View popView;
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            popView = inflater.inflate(R.layout.popu_tripinfo, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.buttom_popwin_anim_style);
        } else {
            popView = popupWindow.getContentView();
        }

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView tripinfoname = popView.findViewById(R.id.tripinfo_name);

        TextView tripinfobegintime = popView.findViewById(R.id.tripinfo_begintime);
        TextView tripinfoendtime = popView.findViewById(R.id.tripinfo_endtime);
        TextView tripinfolongth = popView.findViewById(R.id.tripinfo_longth);
        TextView tripinfosize = popView.findViewById(R.id.tripinfo_size);
        TextView tripinfostatus = popView.findViewById(R.id.tripinfo_status);

        TextView picText = popView.findViewById(R.id.item_pic_text);
        TextView txtText = popView.findViewById(R.id.item_txt_text);
        TextView videoText = popView.findViewById(R.id.item_video_text);
        TextView voiceText = popView.findViewById(R.id.item_voice_text);

        tripinfoname.setText("轨迹名称：" + tripBean.tripName);

        // Status 0 hides the start time, and any other status shows it. The end time appears only
        // for status 2. A running trip with status 1 therefore shows a start time but no end time.
        if (tripBean.status == 0) {
            tripinfobegintime.setVisibility(View.GONE);
        } else {
            tripinfobegintime.setVisibility(View.VISIBLE);
            tripinfobegintime.setText("开始时间：" + tripBean.startTime);
        }
        if (tripBean.status != 2) {
            tripinfoendtime.setVisibility(View.GONE);
        } else {
            tripinfoendtime.setVisibility(View.VISIBLE);
            tripinfoendtime.setText("结束时间：" + tripBean.endTime);
        }
        // The length is labelled in meters and the space in KB. The bean values are printed as
        // they are, with no conversion.
        tripinfolongth.setText("轨迹长度：" + tripBean.tripDistance + "米");
        tripinfosize.setText("占用空间：" + tripBean.space + "KB");
        // Status 0 and 1 have their own labels, and any other value, 2 included, shows the
        // finished label.
        tripinfostatus.setText("轨迹状态："+((tripBean.status == 0)?"未启动":((tripBean.status == 1)?"进行中":"已完结")));

        picText.setText(String.valueOf(tripBean.photoNum));
        txtText.setText(String.valueOf(tripBean.textNum));
        videoText.setText(String.valueOf(tripBean.videoNum));
        voiceText.setText(String.valueOf(tripBean.audioNum));

        View tripinfoBlank = popView.findViewById(R.id.tripinfo_blank);
        tripinfoBlank.setOnClickListener(v -> onBlankClick(v));

        View tripinfoBlankB = popView.findViewById(R.id.tripinfo_blank_b);
        tripinfoBlankB.setOnClickListener(v -> onBlankBClick(v));

        // Unlike ConsumeInfoPopup, this registers a callback on every show, including when the
        // window is already showing.
        PopupManager.pushCallback(() -> onAutoDismiss());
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
