/*
 * Binds the popu_tripinfo layout: a LinearLayout root and seventeen child views, made up of four
 * ImageViews, eleven TextViews and two plain Views. bind looks all seventeen up by id in a fixed
 * order and builds the binding only when every one is found; otherwise it throws with the resource
 * name of the first missing id. The inflate overloads create the tree, optionally attach it to a
 * parent, and always finish through bind, so any binding they return has all fields filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class PopuTripinfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The four item icon views are ImageViews; a view of another class under these ids fails with
     * ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final ImageView itemIconPic;

    @NonNull
    public final ImageView itemIconTxt;

    @NonNull
    public final ImageView itemIconVideo;

    @NonNull
    public final ImageView itemIconVoice;

    @NonNull
    public final TextView itemPicText;

    @NonNull
    public final TextView itemTxtText;

    @NonNull
    public final TextView itemVideoText;

    @NonNull
    public final TextView itemVoiceText;

    @NonNull
    public final TextView tripinfoBegintime;

    /**
     * Declared as plain View, so the tripinfo_blank lookup accepts any view class under that id;
     * the same holds for tripinfoBlankB.
     */
    @NonNull
    public final View tripinfoBlank;

    @NonNull
    public final View tripinfoBlankB;

    @NonNull
    public final TextView tripinfoEndtime;

    @NonNull
    public final TextView tripinfoLongth;

    @NonNull
    public final TextView tripinfoName;

    @NonNull
    public final TextView tripinfoSize;

    @NonNull
    public final TextView tripinfoStatus;

    @NonNull
    public final TextView tripinfoTips;

    /**
     * Takes all eighteen views positionally, with many sharing the TextView type, so argument
     * order matters; bind passes them in field declaration order.
     */
    public PopuTripinfoBinding(@NonNull LinearLayout root, @NonNull ImageView itemIconPic,
            @NonNull ImageView itemIconTxt, @NonNull ImageView itemIconVideo,
            @NonNull ImageView itemIconVoice, @NonNull TextView itemPicText,
            @NonNull TextView itemTxtText, @NonNull TextView itemVideoText,
            @NonNull TextView itemVoiceText, @NonNull TextView tripinfoBegintime,
            @NonNull View tripinfoBlank, @NonNull View tripinfoBlankB,
            @NonNull TextView tripinfoEndtime, @NonNull TextView tripinfoLongth,
            @NonNull TextView tripinfoName, @NonNull TextView tripinfoSize,
            @NonNull TextView tripinfoStatus, @NonNull TextView tripinfoTips) {
        this.root = root;
        this.itemIconPic = itemIconPic;
        this.itemIconTxt = itemIconTxt;
        this.itemIconVideo = itemIconVideo;
        this.itemIconVoice = itemIconVoice;
        this.itemPicText = itemPicText;
        this.itemTxtText = itemTxtText;
        this.itemVideoText = itemVideoText;
        this.itemVoiceText = itemVoiceText;
        this.tripinfoBegintime = tripinfoBegintime;
        this.tripinfoBlank = tripinfoBlank;
        this.tripinfoBlankB = tripinfoBlankB;
        this.tripinfoEndtime = tripinfoEndtime;
        this.tripinfoLongth = tripinfoLongth;
        this.tripinfoName = tripinfoName;
        this.tripinfoSize = tripinfoSize;
        this.tripinfoStatus = tripinfoStatus;
        this.tripinfoTips = tripinfoTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order item icons, item texts, then the tripinfo views, and stop at the
     * first null. For example, if item_icon_pic through tripinfo_begintime are found but
     * tripinfo_blank is not, id holds the tripinfo_blank id and the remaining seven ids are never
     * searched.
     */
    @NonNull
    public static PopuTripinfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // item_icon_pic is the first id searched, so it is the one reported when the layout
            // holds none of these views.
            id = R.id.item_icon_pic;
            ImageView itemIconPic = ViewBindings.findChildViewById(rootView, id);;
            if (itemIconPic == null) {
                break missingId;
            }

            id = R.id.item_icon_txt;
            ImageView itemIconTxt = ViewBindings.findChildViewById(rootView, id);;
            if (itemIconTxt == null) {
                break missingId;
            }

            id = R.id.item_icon_video;
            ImageView itemIconVideo = ViewBindings.findChildViewById(rootView, id);;
            if (itemIconVideo == null) {
                break missingId;
            }

            id = R.id.item_icon_voice;
            ImageView itemIconVoice = ViewBindings.findChildViewById(rootView, id);;
            if (itemIconVoice == null) {
                break missingId;
            }

            id = R.id.item_pic_text;
            TextView itemPicText = ViewBindings.findChildViewById(rootView, id);;
            if (itemPicText == null) {
                break missingId;
            }

            id = R.id.item_txt_text;
            TextView itemTxtText = ViewBindings.findChildViewById(rootView, id);;
            if (itemTxtText == null) {
                break missingId;
            }

            id = R.id.item_video_text;
            TextView itemVideoText = ViewBindings.findChildViewById(rootView, id);;
            if (itemVideoText == null) {
                break missingId;
            }

            id = R.id.item_voice_text;
            TextView itemVoiceText = ViewBindings.findChildViewById(rootView, id);;
            if (itemVoiceText == null) {
                break missingId;
            }

            id = R.id.tripinfo_begintime;
            TextView tripinfoBegintime = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoBegintime == null) {
                break missingId;
            }

            // The two blank views come between the begin and end time lookups, so they are checked
            // before tripinfo_endtime.
            id = R.id.tripinfo_blank;
            View tripinfoBlank = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoBlank == null) {
                break missingId;
            }

            id = R.id.tripinfo_blank_b;
            View tripinfoBlankB = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoBlankB == null) {
                break missingId;
            }

            id = R.id.tripinfo_endtime;
            TextView tripinfoEndtime = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoEndtime == null) {
                break missingId;
            }

            id = R.id.tripinfo_longth;
            TextView tripinfoLongth = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoLongth == null) {
                break missingId;
            }

            id = R.id.tripinfo_name;
            TextView tripinfoName = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoName == null) {
                break missingId;
            }

            id = R.id.tripinfo_size;
            TextView tripinfoSize = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoSize == null) {
                break missingId;
            }

            id = R.id.tripinfo_status;
            TextView tripinfoStatus = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoStatus == null) {
                break missingId;
            }

            // tripinfo_tips is searched last, so it is reported only when all sixteen earlier
            // views were found.
            id = R.id.tripinfo_tips;
            TextView tripinfoTips = ViewBindings.findChildViewById(rootView, id);;
            if (tripinfoTips == null) {
                break missingId;
            }

            // Reached only with all seventeen lookups non-null; the root is cast to LinearLayout
            // here, after every child has been found.
            return new PopuTripinfoBinding((LinearLayout) rootView, itemIconPic, itemIconTxt,
                    itemIconVideo, itemIconVoice, itemPicText, itemTxtText, itemVideoText,
                    itemVoiceText, tripinfoBegintime, tripinfoBlank, tripinfoBlankB, tripinfoEndtime,
                    tripinfoLongth, tripinfoName, tripinfoSize, tripinfoStatus, tripinfoTips);
        }
        // id still holds the value from the failed step, so the message names the exact view that
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);;

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, leaving the root detached and without layout parameters from a
     * container.
     */
    @NonNull
    public static PopuTripinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives attach false so parent only shapes layout parameters; addView then
     * attaches the root, and requires parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static PopuTripinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_tripinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
