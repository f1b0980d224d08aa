/*
 * Ties the views of the fragment_bmap layout to typed final fields, so callers reach the map,
 * buttons, texts and containers without repeated lookups. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by ID in a fixed order and either constructs
 * the binding or throws, naming the first ID it could not find. The browse_container child is kept
 * as its own FriendBrowseBinding, not as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.recyler.CustomRecyleView;

public final class BmapFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView blankHead;

    @NonNull
    public final RelativeLayout blankLayout;

    @NonNull
    public final TextView blankTips;

    /**
     * Holds the binding built from the included browse layout, not the container view itself, so
     * its inner views are reached through that object's fields.
     */
    @NonNull
    public final FriendBrowseBinding browseContainer;

    @NonNull
    public final ImageView backToCenterButton;

    @NonNull
    public final ImageView billListButton;

    @NonNull
    public final ImageView roadSignButton;

    @NonNull
    public final TextView consumeTotal;

    @NonNull
    public final FrameLayout conversationContainer;

    @NonNull
    public final View foregroundTransportView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView satellitesNumText;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final CustomRecyleView topRecycler;

    /**
     * Only stores references and does no lookups or checks; bind is the path that fills every
     * field from one root after non-null checks.
     */
    public BmapFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blankHead,
            @NonNull RelativeLayout blankLayout, @NonNull TextView blankTips,
            @NonNull FriendBrowseBinding browseContainer,
            @NonNull ImageView backToCenterButton, @NonNull ImageView billListButton,
            @NonNull ImageView roadSignButton, @NonNull TextView consumeTotal,
            @NonNull FrameLayout conversationContainer, @NonNull View foregroundTransportView,
            @NonNull MapView mapView, @NonNull TextView satellitesNumText,
            @NonNull RelativeLayout topBar, @NonNull RelativeLayout topLayout,
            @NonNull CustomRecyleView topRecycler) {
        this.rootView = rootView;
        this.blankHead = blankHead;
        this.blankLayout = blankLayout;
        this.blankTips = blankTips;
        this.browseContainer = browseContainer;
        this.backToCenterButton = backToCenterButton;
        this.billListButton = billListButton;
        this.roadSignButton = roadSignButton;
        this.consumeTotal = consumeTotal;
        this.conversationContainer = conversationContainer;
        this.foregroundTransportView = foregroundTransportView;
        this.mapView = mapView;
        this.satellitesNumText = satellitesNumText;
        this.topBar = topBar;
        this.topLayout = topLayout;
        this.topRecycler = topRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmapFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the ID whose
        // lookup just failed, for the message below.
        int id;
        // Each lookup below breaks out of this block on null. Control reaches the return, and
        // skips the throw, only when all fifteen children are found.
        missingId: {
            id = R.id.blank_head;
            // findChildViewById searches the children of rootView for the ID and returns null if
            // none matches. The result is cast to the declared type on assignment, so a view of
            // another class under this ID fails here with ClassCastException.
            ImageView blankHead = ViewBindings.findChildViewById(rootView, id);
            if (blankHead == null) {
                break missingId;
            }

            id = R.id.blank_layout;
            RelativeLayout blankLayout = ViewBindings.findChildViewById(rootView, id);
            if (blankLayout == null) {
                break missingId;
            }

            id = R.id.blank_tips;
            TextView blankTips = ViewBindings.findChildViewById(rootView, id);
            if (blankTips == null) {
                break missingId;
            }

            id = R.id.browse_container;
            // Fetched as a plain View because it is only used to build the nested binding on the
            // next line.
            View browseContainer = ViewBindings.findChildViewById(rootView, id);
            if (browseContainer == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from here, before the remaining IDs of
            // this layout are checked.
            FriendBrowseBinding browseContainerBinding = FriendBrowseBinding.bind(browseContainer);

            id = R.id.btn_backtocenter;
            ImageView backToCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (backToCenterButton == null) {
                break missingId;
            }

            id = R.id.btn_billlist;
            ImageView billListButton = ViewBindings.findChildViewById(rootView, id);
            if (billListButton == null) {
                break missingId;
            }

            id = R.id.btn_roadsign;
            ImageView roadSignButton = ViewBindings.findChildViewById(rootView, id);
            if (roadSignButton == null) {
                break missingId;
            }

            id = R.id.consume_total;
            TextView consumeTotal = ViewBindings.findChildViewById(rootView, id);
            if (consumeTotal == null) {
                break missingId;
            }

            id = R.id.conversation_container;
            FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationContainer == null) {
                break missingId;
            }

            id = R.id.forground_tansport_lay;
            View foregroundTransportView = ViewBindings.findChildViewById(rootView, id);
            if (foregroundTransportView == null) {
                break missingId;
            }

            id = R.id.map;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.satellitesNum;
            TextView satellitesNumText = ViewBindings.findChildViewById(rootView, id);
            if (satellitesNumText == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.top_lay;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_recyle;
            CustomRecyleView topRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topRecycler == null) {
                break missingId;
            }

            // The root cast requires the view given to bind to be a RelativeLayout; any other type
            // throws ClassCastException here, after all child lookups have passed.
            return new BmapFragmentBinding((RelativeLayout) rootView, blankHead, blankLayout,
                    blankTips, browseContainerBinding, backToCenterButton, billListButton,
                    roadSignButton, consumeTotal, conversationContainer, foregroundTransportView,
                    mapView, satellitesNumText, topBar, topLayout, topRecycler);
        }
        // Reached only through a break. For example, if blank_head and blank_layout are found but
        // blank_tips is not, id equals R.id.blank_tips and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BmapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout parameters, with attach set to false, so
        // it returns the layout root itself; attaching here would return parent, and bind would
        // then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_bmap, parent, false);
        if (attachToParent) {
            // Adding by hand keeps the layout root as the value passed to bind while still placing
            // it in parent when asked.
            parent.addView(root);
        }
        return bind(root);
    }
}
