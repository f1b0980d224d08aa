/*
 * Ties one layout, a LinearLayout root holding a button, an image view and three text views, to an
 * object with a final field per view. Both inflate overloads inflate that layout, add the root to
 * a parent when asked, and pass it to bind. bind searches beneath the root for each child ID in a
 * fixed order. It returns an instance only after all five are found, and otherwise throws with the
 * first missing ID.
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

public final class XiaomiAccessibleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnStartSetting;

    /**
     * ivBack and tvConfirm use the same iv_back and tv_confirm IDs as SettingActivityBinding, with
     * the same ImageView and TextView types.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView picHintText;

    @NonNull
    public final TextView secondHintText;

    @NonNull
    public final TextView tvConfirm;

    public XiaomiAccessibleBinding(@NonNull LinearLayout root, @NonNull Button btnStartSetting,
            @NonNull ImageView ivBack, @NonNull TextView picHintText,
            @NonNull TextView secondHintText, @NonNull TextView tvConfirm) {
        this.root = root;
        this.btnStartSetting = btnStartSetting;
        this.ivBack = ivBack;
        this.picHintText = picHintText;
        this.secondHintText = secondHintText;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static XiaomiAccessibleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Example: if btn_start_setting and iv_back are found but pic_hint_text is absent, the
        // block exits with id set to R.id.pic_hint_text and the message names it; second_hint_text
        // and tv_confirm are not searched.
        missingId: {
            id = R.id.btn_start_setting;
            Button btnStartSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnStartSetting == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pic_hint_text;
            TextView picHintText = ViewBindings.findChildViewById(rootView, id);
            if (picHintText == null) {
                break missingId;
            }

            id = R.id.second_hint_text;
            TextView secondHintText = ViewBindings.findChildViewById(rootView, id);
            if (secondHintText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, matching the root field
            // and the return type of getRoot.
            return new XiaomiAccessibleBinding((LinearLayout) rootView, btnStartSetting, ivBack,
                    picHintText, secondHintText, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static XiaomiAccessibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XiaomiAccessibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView; with a
        // non-null parent the root gets that parent's layout parameters either way.
        View root = inflater.inflate(R.layout.xiaomi_setting_accessible, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
