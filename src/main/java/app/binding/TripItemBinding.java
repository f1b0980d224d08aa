/*
 * Binds the item_trip_lay layout, including a custom TripCanvasView, to final fields under its
 * RelativeLayout root. inflate builds the tree without letting the inflater attach it, then passes
 * the root to bind. bind checks six child IDs in order and throws on the first one absent. getRoot
 * returns that root for placing the item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.custom.TripCanvasView;

public final class TripItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView openIcon;

    /**
     * Typed as TripCanvasView, so the view under item_tripimg must be that class or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TripCanvasView tripCanvas;

    @NonNull
    public final RelativeLayout tripLayout;

    @NonNull
    public final TextView tripNameText;

    @NonNull
    public final TextView tripTipsText;

    @NonNull
    public final TextView tripUserText;

    public TripItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView openIcon,
            @NonNull TripCanvasView tripCanvas, @NonNull RelativeLayout tripLayout,
            @NonNull TextView tripNameText, @NonNull TextView tripTipsText,
            @NonNull TextView tripUserText) {
        this.rootView = rootView;
        this.openIcon = openIcon;
        this.tripCanvas = tripCanvas;
        this.tripLayout = tripLayout;
        this.tripNameText = tripNameText;
        this.tripTipsText = tripTipsText;
        this.tripUserText = tripUserText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripItemBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups guard this block; if all succeed, the return exits before the throw.
        missingId: {
            id = R.id.item_trip_isopen;
            // findChildViewById searches only the children of the given root and returns null when
            // no child has the ID, which sends control straight to the throw.
            ImageView openIcon = ViewBindings.findChildViewById(rootView, id);
            if (openIcon == null) {
                break missingId;
            }

            id = R.id.item_tripimg;
            TripCanvasView tripCanvas = ViewBindings.findChildViewById(rootView, id);
            if (tripCanvas == null) {
                break missingId;
            }

            id = R.id.item_triplay;
            RelativeLayout tripLayout = ViewBindings.findChildViewById(rootView, id);
            if (tripLayout == null) {
                break missingId;
            }

            id = R.id.item_tripname;
            TextView tripNameText = ViewBindings.findChildViewById(rootView, id);
            if (tripNameText == null) {
                break missingId;
            }

            id = R.id.item_triptips;
            TextView tripTipsText = ViewBindings.findChildViewById(rootView, id);
            if (tripTipsText == null) {
                break missingId;
            }

            id = R.id.item_tripuser;
            TextView tripUserText = ViewBindings.findChildViewById(rootView, id);
            if (tripUserText == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a RelativeLayout; another type throws
            // ClassCastException even when all six children were found.
            return new TripItemBinding((RelativeLayout) rootView, openIcon, tripCanvas, tripLayout,
                    tripNameText, tripTipsText, tripUserText);
        }
        // For example, if item_trip_isopen and item_tripimg are found but item_triplay is not, id
        // is still R.id.item_triplay and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the item root that bind needs; it is added to
        // parent only when requested.
        View root = inflater.inflate(R.layout.item_trip_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
