/*
 * Wraps the item_friend_request layout, a RelativeLayout with two buttons, two text views and an
 * image view, as one object whose fields point at those views. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by ID in a fixed order and builds the
 * object only when all five are present. The one-argument overload passes no parent and asks for
 * no attaching, so the root gets no layout parameters from a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class FriendRequestItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnIgnore;

    @NonNull
    public final TextView desText;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final TextView titleText;

    public FriendRequestItemBinding(@NonNull RelativeLayout root, @NonNull Button btnAgree,
            @NonNull Button btnIgnore, @NonNull TextView desText,
            @NonNull ImageView headImg, @NonNull TextView titleText) {
        this.root = root;
        this.btnAgree = btnAgree;
        this.btnIgnore = btnIgnore;
        this.desText = desText;
        this.headImg = headImg;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FriendRequestItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Example: if item_btn_agree and item_btn_ignore are found but item_des_text is not, the
        // break leaves id at R.id.item_des_text, so the message names that ID and item_headimg and
        // item_title_text are never searched.
        missingId: {
            id = R.id.item_btn_agree;
            // findChildViewById searches only beneath rootView, so rootView's own ID never counts
            // as a match; a view of another class under this ID throws ClassCastException at this
            // assignment.
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.item_btn_ignore;
            Button btnIgnore = ViewBindings.findChildViewById(rootView, id);
            if (btnIgnore == null) {
                break missingId;
            }

            id = R.id.item_des_text;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.item_headimg;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.item_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FriendRequestItemBinding((RelativeLayout) rootView, btnAgree, btnIgnore,
                    desText, headImg, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend_request, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
