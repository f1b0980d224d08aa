package app.popup2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.activity.VipActivity;

import app.binding.WarnThreeDialogBinding;

/**
 * Dialog of one kind: "dialog_capacity" (cloud space used up) and "dialog_vip" (membership ending)
 * offer the VIP screen on the right button; "dialog_access" offers the overlay permission
 * settings. The left button only closes it.
 */
public class CapacityDialog extends Dialog {

    public WarnThreeDialogBinding binding;
    public String kind;

    public CapacityDialog(@NonNull Context context, String kind) {
        super(context);
        this.kind = kind;
        binding = WarnThreeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        boolean access = "dialog_access".equals(kind);
        if (access) {
            setMessage("记录消费需要开启悬浮窗权限");
            binding.tvEnd.setText("开启后支付完成时将自动记录消费");
        } else {
            setMessage("dialog_vip".equals(kind) ? "会员即将到期" : "云端存储空间不足");
            binding.tvEnd.setText("开通会员可获得更多云端空间");
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            Intent intent = access
                    ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()))
                    : new Intent(context, VipActivity.class);
            context.startActivity(intent);
        });
    }

    public void setMessage(String message) {
        binding.tvContent.setText(message);
    }

    public void setLeftButton(String text) {
        binding.tvCancel.setText(text);
    }

    public void setRightButton(String text) {
        binding.tvConfirm.setText(text);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }
}
