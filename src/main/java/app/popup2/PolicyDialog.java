/*
 * Presents a centered dialog whose body joins two string resources, each made clickable around its
 * bracketed title, and forwards the confirm and cancel taps to optional listeners. The constructor
 * sets the layout, then initViews caches the views and builds the text, then bindListeners
 * attaches click handlers. That order matters because bindListeners reads the fields initViews
 * sets. Setters let callers replace the text and colors, and show applies the window placement
 * each time the dialog appears.
 */
package app.popup2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;

import app.care.DensityUtil;

public class PolicyDialog extends Dialog {

    public Context context;
    public TextView contentText;
    public TextView cancelText;
    public TextView confirmText;
    public TextView titleText;
    public RelativeLayout containerLayout;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;
    public String message;
    public int dialogStyle = 0;

    public PolicyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.policy_dialog);
        initViews();
        bindListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void bindListeners() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at tap time, so they may be set after construction. Tapping
                // does not dismiss the dialog; closing it is left to the callback.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    public final void initViews() {
        contentText = findViewById(R.id.tv_content);
        cancelText = findViewById(R.id.tv_cancel);
        containerLayout = findViewById(R.id.rl_container);
        confirmText = findViewById(R.id.tv_confirm);
        titleText = findViewById(R.id.tv_title);

        String original = context.getString(R.string.policy_dialog_content);
        String original2 = context.getString(R.string.policy_dialog_content_end);
        // Each span starts where indexOf finds the bracketed title in its own string, and the two
        // spanned strings are shown one after the other.
        SpannableString xieYiString = DensityUtil.createClickableSpan(context, original, original.indexOf("《用户协议》"), 6, 5);
        SpannableString zhengceString = DensityUtil.createClickableSpan(context, original2, original2.indexOf("《隐私政策》"), 6, 4);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(xieYiString);
        contentText.append(zhengceString);
    }

    /**
     * Replaces the spanned agreement text with plain text, so its clickable parts are lost.
     */
    public void setContent(String content) {
        // The view is looked up again only if initViews found none; normally the cached field is
        // used.
        if (contentText == null) {
            contentText = findViewById(R.id.tv_content);
        }
        contentText.setText(content);
    }

    public void setContentColor(int color) {
        if (contentText == null) {
            contentText = findViewById(R.id.tv_content);
        }
        contentText.setTextColor(color);
    }

    public void setCancelText(String text) {
        if (cancelText == null) {
            cancelText = findViewById(R.id.tv_confirm);
        }
        cancelText.setText(text);
    }

    public void setCancelColor(int color) {
        if (cancelText == null) {
            cancelText = findViewById(R.id.tv_confirm);
        }
        cancelText.setTextColor(color);
    }

    public void setConfirmText(String text) {
        if (confirmText == null) {
            confirmText = findViewById(R.id.tv_confirm);
        }
        confirmText.setText(text);
    }

    public void setConfirmColor(int color) {
        if (confirmText == null) {
            confirmText = findViewById(R.id.tv_confirm);
        }
        confirmText.setTextColor(color);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // The attributes are changed after super.show and written back with setAttributes. x is
        // reset to 0 and the gravity centers the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.gravity = Gravity.CENTER;

        // Touches outside do not close the dialog, but the back key still can, since the dialog
        // stays cancelable.
        setCanceledOnTouchOutside(false);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);
    }

    public void setDialogStyle(int style) {
        this.dialogStyle = style;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
