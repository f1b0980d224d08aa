/*
 * Binds the popu_friend_set_center layout. It holds a RelativeLayout root, a blank View, three
 * included sub-layouts wrapped as FriendItemIncludeBinding, four rows named consume, mark,
 * position and trip, and a top LinearLayout; each row has two icons, a LinearLayout and a text.
 * inflate builds the tree and hands it to bind, which resolves twenty-one child views in a fixed
 * order and wraps the three included roots in their own bindings as it goes. bind then returns one
 * binding holding all of them, or throws NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopuFriendSetCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as a plain View, so the layout may use any view class under blank_lay.
   */
  @NonNull
  public final View blankLay;

  /**
   * A nested binding built over the view found by friend_delete. That view's own children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final FriendItemIncludeBinding friendDelete;

  @NonNull
  public final FriendItemIncludeBinding friendEdit;

  @NonNull
  public final FriendItemIncludeBinding friendShare;

  /**
   * Each of the four rows is found as four separate views with pp_ ids. The fields for consume,
   * mark, position and trip all follow the same icon, icon2, layout, text pattern.
   */
  @NonNull
  public final ImageView consumeIcon;

  @NonNull
  public final ImageView consumeIcon2;

  @NonNull
  public final LinearLayout consumeLayout;

  @NonNull
  public final TextView consumeText;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final ImageView markIcon2;

  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final TextView markText;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final ImageView positionIcon2;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView tripIcon;

  @NonNull
  public final ImageView tripIcon2;

  @NonNull
  public final LinearLayout tripLayout;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Takes twenty-two views in field order. The argument order must match the call in bind, because
   * many adjacent parameters share a type and a swapped pair would still compile.
   */
  public PopuFriendSetCenterBinding(@NonNull RelativeLayout root, @NonNull View blankLay,
      @NonNull FriendItemIncludeBinding friendDelete, @NonNull FriendItemIncludeBinding friendEdit,
      @NonNull FriendItemIncludeBinding friendShare, @NonNull ImageView consumeIcon,
      @NonNull ImageView consumeIcon2, @NonNull LinearLayout consumeLayout,
      @NonNull TextView consumeText, @NonNull ImageView markIcon, @NonNull ImageView markIcon2,
      @NonNull LinearLayout markLayout, @NonNull TextView markText,
      @NonNull ImageView positionIcon, @NonNull ImageView positionIcon2,
      @NonNull LinearLayout positionLayout, @NonNull TextView positionText,
      @NonNull ImageView tripIcon, @NonNull ImageView tripIcon2, @NonNull LinearLayout tripLayout,
      @NonNull TextView tripText, @NonNull LinearLayout topLayout) {
    this.root = root;
    this.blankLay = blankLay;
    this.friendDelete = friendDelete;
    this.friendEdit = friendEdit;
    this.friendShare = friendShare;
    this.consumeIcon = consumeIcon;
    this.consumeIcon2 = consumeIcon2;
    this.consumeLayout = consumeLayout;
    this.consumeText = consumeText;
    this.markIcon = markIcon;
    this.markIcon2 = markIcon2;
    this.markLayout = markLayout;
    this.markText = markText;
    this.positionIcon = positionIcon;
    this.positionIcon2 = positionIcon2;
    this.positionLayout = positionLayout;
    this.positionText = positionText;
    this.tripIcon = tripIcon;
    this.tripIcon2 = tripIcon2;
    this.tripLayout = tripLayout;
    this.tripText = tripText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The lookup order decides which id is reported when several are missing. It checks blank_lay
   * first, then the three friend views, then the four pp_ rows, and top last.
   */
  @NonNull
  public static PopuFriendSetCenterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.blank_lay;
      View blankLay = ViewBindings.findChildViewById(rootView, id);
      if (blankLay == null) {
        break missingId;
      }
      id = R.id.friend_delete;
      // Looked up as a plain View because only its presence is checked here. The typed children
      // inside it are left to FriendItemIncludeBinding.bind.
      View friendDelete = ViewBindings.findChildViewById(rootView, id);
      if (friendDelete == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup, so each nested
      // binding is built from a view already confirmed present.
      FriendItemIncludeBinding friendDeleteBinding = FriendItemIncludeBinding.bind(friendDelete);
      id = R.id.friend_edit;
      View friendEdit = ViewBindings.findChildViewById(rootView, id);
      if (friendEdit == null) {
        break missingId;
      }
      FriendItemIncludeBinding friendEditBinding = FriendItemIncludeBinding.bind(friendEdit);
      id = R.id.friend_share;
      View friendShare = ViewBindings.findChildViewById(rootView, id);
      if (friendShare == null) {
        break missingId;
      }
      FriendItemIncludeBinding friendShareBinding = FriendItemIncludeBinding.bind(friendShare);
      id = R.id.pp_consume_icon;
      ImageView consumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumeIcon == null) {
        break missingId;
      }
      id = R.id.pp_consume_icon2;
      ImageView consumeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (consumeIcon2 == null) {
        break missingId;
      }
      id = R.id.pp_consume_lay;
      LinearLayout consumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumeLayout == null) {
        break missingId;
      }
      id = R.id.pp_consume_txt;
      TextView consumeText = ViewBindings.findChildViewById(rootView, id);
      if (consumeText == null) {
        break missingId;
      }
      id = R.id.pp_mark_icon;
      ImageView markIcon = ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }
      id = R.id.pp_mark_icon2;
      ImageView markIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (markIcon2 == null) {
        break missingId;
      }
      id = R.id.pp_mark_lay;
      LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }
      id = R.id.pp_mark_txt;
      TextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }
      id = R.id.pp_position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }
      id = R.id.pp_position_icon2;
      ImageView positionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon2 == null) {
        break missingId;
      }
      id = R.id.pp_position_lay;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }
      id = R.id.pp_position_txt;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }
      id = R.id.pp_trip_icon;
      ImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }
      id = R.id.pp_trip_icon2;
      ImageView tripIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon2 == null) {
        break missingId;
      }
      id = R.id.pp_trip_lay;
      LinearLayout tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }
      id = R.id.pp_trip_txt;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }
      id = R.id.top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // rootView is cast to RelativeLayout only here, after all twenty-one lookups succeed. A root
      // of a different type throws ClassCastException.
      return new PopuFriendSetCenterBinding((RelativeLayout) rootView, blankLay,
          friendDeleteBinding, friendEditBinding, friendShareBinding, consumeIcon, consumeIcon2,
          consumeLayout, consumeText, markIcon, markIcon2, markLayout, markText, positionIcon,
          positionIcon2, positionLayout, positionText, tripIcon, tripIcon2, tripLayout, tripText,
          topLayout);
    }
    // id holds the lookup that failed. For example, if pp_mark_lay is absent, the message names it
    // and nothing after it in the order is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopuFriendSetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only provides layout parameters. Attachment is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_friend_set_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFriendSetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }
}
