/*
 * Holds typed references to the views of the trip_msg_item layout: two TextViews, plus the root
 * RelativeLayout exposed under two names. inflate creates the layout detached and may add it to a
 * parent, then passes it to bind. bind casts the root first, finds tv_name and tv_trip_name, and
 * throws a NullPointerException for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

/**
 * View Binding for trip_msg_item.xml layout.
 */
public final class TripMsgItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object in contentLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * No lookup fills this field; it always refers to the same RelativeLayout as rootView.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTripName;

    public TripMsgItemBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout contentLayout,
                                @NonNull TextView tvName,
                                @NonNull TextView tvTripName) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tvName = tvName;
        this.tvTripName = tvTripName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the root is added by hand after
        // inflation.
        View root = inflater.inflate(R.layout.trip_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripMsgItemBinding bind(@NonNull View rootView) {
        // The root view is the same as the content layout
        RelativeLayout layout = (RelativeLayout) rootView;
        
        // The cast above runs first, so a root that is not a RelativeLayout throws
        // ClassCastException before either child is checked.
        int id;
        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_trip_name;
        TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
        if (tvTripName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // layout is passed twice, so a change made through contentLayout or through rootView
        // affects the same view.
        return new TripMsgItemBinding(layout, layout, tvName, tvTripName);
    }
}
