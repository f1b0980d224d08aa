/*
 * Binds the button, back icon and text views of a floating-window settings layout to final fields
 * under its LinearLayout root. inflate builds the tree and passes its root to bind. bind finds
 * five child IDs in order and throws with the resource name of the first one absent; otherwise it
 * constructs the binding.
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

public final class XiaomiSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only Button field; every other child field is an ImageView or a TextView, and all are
     * required.
     */
    @NonNull
    public final Button startSettingButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView picHintText;

    @NonNull
    public final TextView secondHintText;

    @NonNull
    public final TextView confirmText;

    public XiaomiSettingBinding(@NonNull LinearLayout rootView,
            @NonNull Button startSettingButton, @NonNull ImageView backIcon,
            @NonNull TextView picHintText, @NonNull TextView secondHintText,
            @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.startSettingButton = startSettingButton;
        this.backIcon = backIcon;
        this.picHintText = picHintText;
        this.secondHintText = secondHintText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XiaomiSettingBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups in order; the first one that is absent ends the block, with id still set to
        // it.
        missingId: {
            id = R.id.btn_start_setting;
            Button startSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (startSettingButton == null) {
                break missingId;
            }

            // iv_back is also looked up by TextEditBinding, but each bind searches only the root
            // it is given, so the two lookups never see each other's views.
            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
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
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another view type throws ClassCastException
            // here.
            return new XiaomiSettingBinding((LinearLayout) rootView, startSettingButton, backIcon,
                    picHintText, secondHintText, confirmText);
        }
        // For example, if every child but tv_confirm is found, id is R.id.tv_confirm and its full
        // resource name forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static XiaomiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XiaomiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind then searches.
        View root = inflater.inflate(R.layout.xiaomi_setting_floating_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
