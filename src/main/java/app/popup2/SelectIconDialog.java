/*
 * Offers take photo, pick from and cancel choices in a dialog, forwarding each tap to its own
 * optional listener. initViews must run before bindListeners, as the constructor does, because the
 * handlers are attached to the views it finds. The window's vertical offset is taken from yOffset
 * whenever show is called.
 */
package app.popup2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;

public class SelectIconDialog extends Dialog {

    public Context context;
    public TextView cancelText;
    public TextView pickFromText;
    public TextView takePhotoText;
    /**
     * Vertical offset in pixels, written to the window's y attribute on each show; 0 keeps the
     * default position.
     */
    public int yOffset = 0;
    public CancelListener cancelListener;
    public PickFromListener pickFromListener;
    public TakePhotoListener takePhotoListener;

    public SelectIconDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.select_icon_dialog);
        initViews();
        bindListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void bindListeners() {
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks its listener at tap time and does not dismiss the dialog, so
                // closing it is left to the callback.
                if (takePhotoListener != null) {
                    takePhotoListener.onTakePhoto();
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
        pickFromText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickFromListener != null) {
                    pickFromListener.onPickFrom();
                }
            }
        });
    }

    public final void initViews() {
        takePhotoText = findViewById(R.id.tv_take_photo);
        cancelText = findViewById(R.id.tv_cancel);
        pickFromText = findViewById(R.id.tv_pick_from);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Gravity is left as the window had it, so the way y moves the window depends on that
        // gravity.
        lp.y = yOffset;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);
    }

    /**
     * Takes effect at the next show; calling it while the dialog is visible does not move it.
     */
    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setPickFromListener(PickFromListener pickFromListener) {
        this.pickFromListener = pickFromListener;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface PickFromListener {
        void onPickFrom();
    }

    public interface TakePhotoListener {
        void onTakePhoto();
    }
}
