/*
 * Collects the views of the popu_longpress layout into one object: a LinearLayout root holding a
 * plain View, an inner LinearLayout and three image views. bind looks up the five children in a
 * fixed order and constructs the object only after all are found. Both inflate overloads inflate
 * the layout and route the result through bind. Every field is final and set once in the
 * constructor, so an instance always points at one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class LongPressPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as plain View, so bind accepts any view class under longpress_blank without a cast
     * failure.
     */
    @NonNull
    public final View longpressBlank;

    @NonNull
    public final LinearLayout iconBg;

    @NonNull
    public final ImageView roadSigns;

    @NonNull
    public final ImageView selectPhoto;

    @NonNull
    public final ImageView takePhoto;

    public LongPressPopupBinding(@NonNull LinearLayout root, @NonNull View longpressBlank,
            @NonNull LinearLayout iconBg, @NonNull ImageView roadSigns,
            @NonNull ImageView selectPhoto, @NonNull ImageView takePhoto) {
        this.root = root;
        this.longpressBlank = longpressBlank;
        this.iconBg = iconBg;
        this.roadSigns = roadSigns;
        this.selectPhoto = selectPhoto;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LongPressPopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.longpress_blank;
            View longpressBlank = ViewBindings.findChildViewById(rootView, id);
            if (longpressBlank == null) {
                break missingId;
            }

            // This lookup is typed LinearLayout, so a view of another class with this ID throws
            // ClassCastException here rather than the missing-view NullPointerException.
            id = R.id.longpress_icon_bg;
            LinearLayout iconBg = ViewBindings.findChildViewById(rootView, id);
            if (iconBg == null) {
                break missingId;
            }

            id = R.id.longpress_icon_roadsigns;
            ImageView roadSigns = ViewBindings.findChildViewById(rootView, id);
            if (roadSigns == null) {
                break missingId;
            }

            id = R.id.longpress_icon_selectphoto;
            ImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (selectPhoto == null) {
                break missingId;
            }

            id = R.id.longpress_icon_takephoto;
            ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            return new LongPressPopupBinding((LinearLayout) rootView, longpressBlank, iconBg,
                    roadSigns, selectPhoto, takePhoto);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null;
        // getResourceName turns it into the readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LongPressPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongPressPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_longpress, parent, false);
        // attachToParent true requires a non-null parent for this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
