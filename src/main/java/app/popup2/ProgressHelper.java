/*
 * Shows one app-wide loading dialog with a spinning icon and an optional download bar, and keeps
 * the dialog and its inner views in static fields. showProgress dismisses any earlier dialog,
 * inflates the content and stores the download layout, seek bar and progress text. setProgress and
 * showDownloadProgress then act on those stored views, and they do nothing until showProgress has
 * run at least once. dismissProgress closes the dialog only while it is showing, and the stored
 * references stay in place afterwards.
 */
package app.popup2;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrinex.zainaer.R;

/**
 * Progress相关
 */

public class ProgressHelper {

    /**
     * The drawable shown and animated in the dialog. It is read only inside showProgress, so a new
     * value must be assigned before that call to take effect.
     */
    public static int progressIcon = R.mipmap.icon_progress_style;
    /**
     * 进度对话框
     */
    public static ProgressDialog progressDialog;

    /**
     * @param showBar_button 点击外部是否消失
     * @param canTouchout_side 回退按钮是否可取消
     */
    public static void showProgress(Context context, boolean showBar_button, boolean canTouchout_side) {
        // Only one dialog is held at a time. Calling this again closes the earlier dialog
        // before replacing the reference.
        dismissProgress();
        // A fresh dialog is built on every call, so the two flags apply only to this instance.
        progressDialog = new ProgressDialog(context, R.style.succinctProgressDialog);
        // 点击外部是否消失
        progressDialog.setCanceledOnTouchOutside(showBar_button);
        // 回退按钮是否起作用
        progressDialog.setCancelable(canTouchout_side);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.succinct_progress_content, null);
        ImageView progressIconView = (ImageView) contentView.findViewById(R.id.progress_icon);
        // These three static views are re-pointed on each call, so setProgress always writes into
        // the most recently built dialog.
        downloadLayout = (LinearLayout) contentView.findViewById(R.id.download_progress);
        seekBar = (SeekBar) contentView.findViewById(R.id.seek_bar);
        progressText = (TextView) contentView.findViewById(R.id.tv_progress);


        progressIconView.setImageResource(progressIcon);
        new AnimationUtils();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.succinct_animation);
        progressIconView.startAnimation(animation);
        WindowManager.LayoutParams ms =  progressDialog.getWindow().getAttributes();
        ms.gravity = Gravity.CENTER;
        progressDialog.getWindow().setAttributes(ms);

        progressDialog.show();
        // The content is set after show(), so it replaces the layout the dialog sets up when it is
        // first shown.
        progressDialog.setContentView(contentView, params);

    }

    /**
     * 是否显示progress
     */
    public static boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public static void dismissProgress() {
        if (isProgressShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * 下载进度条
     */
    public static LinearLayout downloadLayout;
    public static SeekBar seekBar;
    public static TextView progressText;

    /**
     * Moves the bar and shows the value followed by "%", e.g. 45 gives "45%". The call is ignored
     * unless showProgress has already stored both views.
     */
    public static void setProgress(int progress) {
        if (seekBar != null && progressText != null) {
            seekBar.setProgress(progress);
            progressText.setText(progress + "%");
        }
    }

    /***
     * 显示下载进度条
     */
    public static void showDownloadProgress(boolean downloadUse) {
        // Passing false leaves the layout as it is and never hides it.
        if (downloadUse) {
            if (downloadLayout != null) {
                downloadLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
