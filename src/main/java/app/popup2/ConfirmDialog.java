package app.popup2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elrinex.zainaer.R;

import app.binding.WarnDialogBinding;

/**
 * Centered dialog (warn_dialog) with an optional title, a message and cancel and confirm buttons
 * that forward to their listeners; a button without a listener closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    public WarnDialogBinding binding;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    /** Window width in px; 0 keeps the layout's own. */
    public int width;

    public ConfirmDialog(@NonNull Context context, String title, String message) {
        super(context);
        binding = WarnDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setTitle(title);
        setMessage(message);
        binding.confirmText.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            else dismiss();
        });
        binding.cancelText.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            else dismiss();
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.titleText.setText(title);
        binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setTitleColor(int color) {
        binding.titleText.setTextColor(color);
    }

    public void setMessage(String message) {
        binding.contentText.setText(message);
    }

    public void setMessageTextColor(int color) {
        binding.contentText.setTextColor(color);
    }

    public void setConfirmText(String text) {
        binding.confirmText.setText(text);
    }

    public void setCancelText(String text) {
        binding.cancelText.setText(text);
    }

    public void setConfirmTextColor(int color) {
        binding.confirmText.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        binding.cancelText.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        binding.root.setBackgroundColor(color);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        if (width > 0) lp.width = width;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
