/*
 * Holds typed references to the views of the popu_consumeinfo layout: four text fields, a tips
 * text and two spacer views. inflate creates the layout detached and can add it to a parent;
 * either way it passes the root to bind. bind finds each of the seven children by ID, throws a
 * NullPointerException naming the first one absent, then casts the root to LinearLayout and builds
 * the instance. The fields are final, so one binding always refers to the same views for its whole
 * life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * View Binding for popu_consumeinfo.xml layout.
 */
public final class ConsumeInfoPopupBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type comes from the cast at the end of bind.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to ID consumeinfo_acount, a spelling that must match the layout resource exactly for
     * bind to find it.
     */
    @NonNull
    public final TextView consumeinfoAcount;

    @NonNull
    public final TextView consumeinfoAddress;

    @NonNull
    public final TextView consumeinfoPosition;

    @NonNull
    public final TextView consumeinfoTime;

    /**
     * Typed as plain View, so this and tripinfoBlankB accept any kind of view under their IDs;
     * only their presence is checked.
     */
    @NonNull
    public final View tripinfoBlank;

    @NonNull
    public final View tripinfoBlankB;

    @NonNull
    public final TextView tripinfoTips;

    /**
     * Seven children follow the root, four of them TextViews next to each other; the order must
     * match the call in bind, or the texts end up bound to the wrong fields with no compile error.
     */
    public ConsumeInfoPopupBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView consumeinfoAcount,
                                     @NonNull TextView consumeinfoAddress,
                                     @NonNull TextView consumeinfoPosition,
                                     @NonNull TextView consumeinfoTime,
                                     @NonNull View tripinfoBlank,
                                     @NonNull View tripinfoBlankB,
                                     @NonNull TextView tripinfoTips) {
        this.rootView = rootView;
        this.consumeinfoAcount = consumeinfoAcount;
        this.consumeinfoAddress = consumeinfoAddress;
        this.consumeinfoPosition = consumeinfoPosition;
        this.consumeinfoTime = consumeinfoTime;
        this.tripinfoBlank = tripinfoBlank;
        this.tripinfoBlankB = tripinfoBlankB;
        this.tripinfoTips = tripinfoTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumeInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumeInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attachment is always off during inflation; a true attachToParent adds the root
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.popu_consumeinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumeInfoPopupBinding bind(@NonNull View rootView) {
        // Each lookup reuses id, so the exception message names whichever ID failed. For example,
        // if consumeinfo_time is missing, the message carries that resource's full name from
        // getResourceName.
        int id;
        id = R.id.consumeinfo_acount;
        TextView consumeinfoAcount = ViewBindings.findChildViewById(rootView, id);
        if (consumeinfoAcount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.consumeinfo_address;
        TextView consumeinfoAddress = ViewBindings.findChildViewById(rootView, id);
        if (consumeinfoAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.consumeinfo_position;
        TextView consumeinfoPosition = ViewBindings.findChildViewById(rootView, id);
        if (consumeinfoPosition == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.consumeinfo_time;
        TextView consumeinfoTime = ViewBindings.findChildViewById(rootView, id);
        if (consumeinfoTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tripinfo_blank;
        // A plain View lookup, so no type mismatch can occur for this ID.
        View tripinfoBlank = ViewBindings.findChildViewById(rootView, id);
        if (tripinfoBlank == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tripinfo_blank_b;
        View tripinfoBlankB = ViewBindings.findChildViewById(rootView, id);
        if (tripinfoBlankB == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tripinfo_tips;
        TextView tripinfoTips = ViewBindings.findChildViewById(rootView, id);
        if (tripinfoTips == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast to LinearLayout is reached only after all seven lookups pass, so a wrong root
        // type shows up as ClassCastException only when every child is present.
        return new ConsumeInfoPopupBinding((LinearLayout) rootView, consumeinfoAcount,
                consumeinfoAddress, consumeinfoPosition, consumeinfoTime,
                tripinfoBlank, tripinfoBlankB, tripinfoTips);
    }
}
