/*
 * Holds typed references to the views of the floating setting window layout: a start button, a
 * back image, two hint texts and a confirm text. inflate creates the layout with attachment off
 * and can add it to a parent afterwards; both paths finish in bind. bind finds each of the five
 * children by ID under the root, throws a NullPointerException naming the first one absent, and
 * casts the root to LinearLayout last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * View Binding for huawei_setting_floating_window.xml layout.
 */
public final class HuaweiSettingWindowBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is whatever root bind received, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as Button, so the view with ID btn_start_setting must be a Button or a subclass; any
     * other type throws ClassCastException in bind.
     */
    @NonNull
    public final Button btnStartSetting;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView picHintText;

    @NonNull
    public final TextView secondHintText;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The arguments are positional. picHintText, secondHintText and tvConfirm share a type, so
     * their order must match bind's call.
     */
    public HuaweiSettingWindowBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button btnStartSetting,
                                        @NonNull ImageView ivBack,
                                        @NonNull TextView picHintText,
                                        @NonNull TextView secondHintText,
                                        @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.btnStartSetting = btnStartSetting;
        this.ivBack = ivBack;
        this.picHintText = picHintText;
        this.secondHintText = secondHintText;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HuaweiSettingWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuaweiSettingWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so a true value requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.huawei_setting_floating_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuaweiSettingWindowBinding bind(@NonNull View rootView) {
        // The lookups run in the order btn_start_setting, iv_back, pic_hint_text,
        // second_hint_text, tv_confirm, and the first one missing is the one reported.
        int id;
        id = R.id.btn_start_setting;
        Button btnStartSetting = ViewBindings.findChildViewById(rootView, id);
        if (btnStartSetting == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.pic_hint_text;
        TextView picHintText = ViewBindings.findChildViewById(rootView, id);
        if (picHintText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.second_hint_text;
        TextView secondHintText = ViewBindings.findChildViewById(rootView, id);
        if (secondHintText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast comes after all five lookups, so a missing child is reported ahead of a
        // wrong root type.
        return new HuaweiSettingWindowBinding((LinearLayout) rootView, btnStartSetting,
                ivBack, picHintText, secondHintText, tvConfirm);
    }
}
