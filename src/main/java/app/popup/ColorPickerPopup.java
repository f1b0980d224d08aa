/*
 * Shows a bottom popup with red, green and blue seek bars that edit a shared RgbColor in place.
 * The text labels and the preview swatch follow the bars live. Confirm passes a color to the
 * listener, while cancel or a tap on the blank area hides the window. The single static window is
 * kept and reused while later shows come from the same context.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrinex.zainaer.R;

public class ColorPickerPopup {

    /**
     * Never cleared by dismiss(), so it can hold a hidden window.
     */
    public static PopupWindow popupWindow;

    /**
     * Unlike the other popups, the window is kept for its screen, so the next show from the same
     * screen reuses the inflated view and its seek bar positions.
     */
    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static void show(Context context, View view, RgbColor color, ColorPickListener listener) {
        View popView;
        // A fresh view is inflated when there is no window yet or when the caller's context
        // differs from the one the view was built with. The old window is dismissed first.
        if (popupWindow == null || popupWindow.getContentView().getContext() != context) {
            dismiss();
            LayoutInflater inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            popView = inflater.inflate(R.layout.popu_color_set, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.buttom_popwin_anim_style);
        } else {
            popView = popupWindow.getContentView();
        }

        // Listeners and values are rebound after showing on every call, because a reused view
        // still holds the bindings from the previous color.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        View color_frame = popView.findViewById(R.id.color_frame);
        TextView color_r_content = popView.findViewById(R.id.color_r_content);
        TextView color_g_content = popView.findViewById(R.id.color_g_content);
        TextView color_b_content = popView.findViewById(R.id.color_b_content);
        SeekBar color_r_seekbar = popView.findViewById(R.id.color_r_seekbar);
        SeekBar color_g_seekbar = popView.findViewById(R.id.color_g_seekbar);
        SeekBar color_b_seekbar = popView.findViewById(R.id.color_b_seekbar);

        // 设置 SeekBar 改变监听器
        color_r_seekbar.setOnSeekBarChangeListener(new ColorSeekListener(color_frame, color_r_content, color, 1));
        color_g_seekbar.setOnSeekBarChangeListener(new ColorSeekListener(color_frame, color_g_content, color, 2));
        color_b_seekbar.setOnSeekBarChangeListener(new ColorSeekListener(color_frame, color_b_content, color, 3));

        // The listeners are attached before setProgress, so a changed position runs update() and
        // writes the same value back into color. A null color leaves the bars where they were last
        // left.
        if (color != null) {
            color_r_content.setText(String.valueOf(color.red));
            color_g_content.setText(String.valueOf(color.green));
            color_b_content.setText(String.valueOf(color.blue));

            color_r_seekbar.setProgress(color.red);
            color_g_seekbar.setProgress(color.green);
            color_b_seekbar.setProgress(color.blue);

            color_frame.setBackgroundColor(Color.rgb(color.red, color.green, color.blue));
        }

        View btn_confirm = popView.findViewById(R.id.btn_confirm);
        // A given color has already been changed by the bars. With none given, a new RgbColor is
        // built from the bar positions at click time.
        btn_confirm.setOnClickListener(v -> onConfirmClick(listener, color != null ? color : new RgbColor(color_r_seekbar.getProgress(), color_g_seekbar.getProgress(), color_b_seekbar.getProgress()), v));

        View btn_cancel = popView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> onCancelClick(v));

        View blank_lay = popView.findViewById(R.id.blank_lay);
        blank_lay.setOnClickListener(v -> onBlankClick(v));
    }

    public interface ColorPickListener {
        void onColorPicked(RgbColor color);
    }

    /**
     * Binds one seek bar to one channel of the shared color. Channel 1 is red, 2 is green and 3 is
     * blue.
     */
    public static class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
        public View preview;
        public TextView label;
        public RgbColor color;
        public int channel;

        public ColorSeekListener(View view, TextView textView, RgbColor rgbColor, int index) {
            preview = view;
            label = textView;
            color = rgbColor;
            channel = index;
        }

        /**
         * The label always shows the progress. When color is null only the label changes, and
         * neither the color nor the preview is updated.
         */
        public final void update(int progress) {
            label.setText(String.valueOf(progress));
            if (color == null) {
                return;
            }
            // A channel outside 1 to 3 changes nothing, but the preview is still redrawn.
            switch (channel) {
                case 1:
                    color.red = progress;
                    break;
                case 2:
                    color.green = progress;
                    break;
                case 3:
                    color.blue = progress;
                    break;
            }
            preview.setBackgroundColor(Color.rgb(color.red, color.green, color.blue));
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            update(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * Applies the final position once more when the drag ends, which repeats the last
         * onProgressChanged value.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            update(progress);
        }
    }

    /**
     * Hands back the same object the bars mutated, or with none given, the bars' values.
     * Confirming does not close the popup.
     */
    public static void onConfirmClick(ColorPickListener listener, RgbColor color, View v) {
        listener.onColorPicked(color);
    }

    /**
     * Only hides the window; the instance stays for reuse.
     */
    public static void onCancelClick(View v) {
        dismiss();
    }

    public static void onBlankClick(View v) {
        dismiss();
    }
}
