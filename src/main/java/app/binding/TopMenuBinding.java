/*
 * Binds the popu_top layout, a back icon, three numbered button slots, each a RelativeLayout
 * paired with an icon view, and two texts, to final fields under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind checks nine child IDs in a fixed order and
 * throws on the first one missing; otherwise it returns the filled binding. getRoot exposes that
 * same root for placing the menu.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class TopMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView topMenuBack;

    /**
     * Button slots are numbered 1 to 3 by their IDs; each slot's layout and icon are separate
     * fields but come from the same bind call.
     */
    @NonNull
    public final RelativeLayout button1Layout;

    @NonNull
    public final ImageView button1Icon;

    @NonNull
    public final RelativeLayout button2Layout;

    @NonNull
    public final ImageView button2Icon;

    @NonNull
    public final RelativeLayout button3Layout;

    @NonNull
    public final ImageView button3Icon;

    @NonNull
    public final TextView rightTipsText;

    @NonNull
    public final TextView titleText;

    public TopMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView topMenuBack,
            @NonNull RelativeLayout button1Layout, @NonNull ImageView button1Icon,
            @NonNull RelativeLayout button2Layout, @NonNull ImageView button2Icon,
            @NonNull RelativeLayout button3Layout, @NonNull ImageView button3Icon,
            @NonNull TextView rightTipsText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.topMenuBack = topMenuBack;
        this.button1Layout = button1Layout;
        this.button1Icon = button1Icon;
        this.button2Layout = button2Layout;
        this.button2Icon = button2Icon;
        this.button3Layout = button3Layout;
        this.button3Icon = button3Icon;
        this.rightTipsText = rightTipsText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopMenuBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order: back icon, then each button's layout and icon, then
        // the two texts. The first null breaks out, so only one missing ID is reported even when
        // several are absent.
        missingId: {
            id = R.id.topmunu_back;
            ImageView topMenuBack = ViewBindings.findChildViewById(rootView, id);
            if (topMenuBack == null) {
                break missingId;
            }

            id = R.id.topmunu_btn_1;
            // Each button needs two views, a RelativeLayout under topmunu_btn_N and an ImageView
            // under topmunu_btn_N_img, so a layout that drops only the icon still fails bind.
            RelativeLayout button1Layout = ViewBindings.findChildViewById(rootView, id);
            if (button1Layout == null) {
                break missingId;
            }

            id = R.id.topmunu_btn_1_img;
            ImageView button1Icon = ViewBindings.findChildViewById(rootView, id);
            if (button1Icon == null) {
                break missingId;
            }

            id = R.id.topmunu_btn_2;
            RelativeLayout button2Layout = ViewBindings.findChildViewById(rootView, id);
            if (button2Layout == null) {
                break missingId;
            }

            id = R.id.topmunu_btn_2_img;
            ImageView button2Icon = ViewBindings.findChildViewById(rootView, id);
            if (button2Icon == null) {
                break missingId;
            }

            id = R.id.topmunu_btn_3;
            RelativeLayout button3Layout = ViewBindings.findChildViewById(rootView, id);
            if (button3Layout == null) {
                break missingId;
            }

            id = R.id.topmunu_btn_3_img;
            ImageView button3Icon = ViewBindings.findChildViewById(rootView, id);
            if (button3Icon == null) {
                break missingId;
            }

            id = R.id.topmunu_right_tips;
            TextView rightTipsText = ViewBindings.findChildViewById(rootView, id);
            if (rightTipsText == null) {
                break missingId;
            }

            id = R.id.topmunu_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout, otherwise it throws
            // ClassCastException here.
            return new TopMenuBinding((LinearLayout) rootView, topMenuBack, button1Layout,
                    button1Icon, button2Layout, button2Icon, button3Layout, button3Icon,
                    rightTipsText, titleText);
        }
        // For example, with topmunu_btn_2 present but topmunu_btn_2_img missing, id is left at
        // R.id.topmunu_btn_2_img and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the menu is inflated without container layout parameters and not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root and not parent.
        View root = inflater.inflate(R.layout.popu_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
