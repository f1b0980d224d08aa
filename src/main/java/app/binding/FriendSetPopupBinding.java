/*
 * Binds the friend settings popup. inflate builds popu_friend_set and passes its root to bind,
 * which looks up twenty-one views under that root by id and wraps three of them in nested
 * ActionItemBinding objects. The result keeps the root and every found view in final fields. These
 * include four groups (consume, mark, position and trip), each with a layout, a text and two
 * icons. bind runs its lookups in a fixed order, stops at the first id it cannot find and throws a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * When built through bind, every field refers to a view that was found under the root passed to
 * bind, so none is null.
 */
public final class FriendSetPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View blankLay;

  /**
   * The three friend* fields hold nested bindings, not raw views; each one is made from the view
   * found under its own id.
   */
  @NonNull
  public final ActionItemBinding friendDelete;

  @NonNull
  public final ActionItemBinding friendEdit;

  @NonNull
  public final ActionItemBinding friendShare;

  @NonNull
  public final ImageView ppConsumeIcon;

  @NonNull
  public final ImageView ppConsumeIcon2;

  @NonNull
  public final LinearLayout ppConsumeLay;

  @NonNull
  public final TextView ppConsumeTxt;

  @NonNull
  public final ImageView ppMarkIcon;

  @NonNull
  public final ImageView ppMarkIcon2;

  @NonNull
  public final LinearLayout ppMarkLay;

  @NonNull
  public final TextView ppMarkTxt;

  @NonNull
  public final ImageView ppPositionIcon;

  @NonNull
  public final ImageView ppPositionIcon2;

  @NonNull
  public final LinearLayout ppPositionLay;

  @NonNull
  public final TextView ppPositionTxt;

  @NonNull
  public final ImageView ppTripIcon;

  @NonNull
  public final ImageView ppTripIcon2;

  @NonNull
  public final LinearLayout ppTripLay;

  @NonNull
  public final TextView ppTripTxt;

  /**
   * This field is filled from the id top, so a failure to find it is reported as id/top, not under
   * the field's name.
   */
  @NonNull
  public final LinearLayout topLayout;

  public FriendSetPopupBinding(@NonNull RelativeLayout rootView, @NonNull View blankLay,
      @NonNull ActionItemBinding friendDelete, @NonNull ActionItemBinding friendEdit,
      @NonNull ActionItemBinding friendShare, @NonNull ImageView ppConsumeIcon,
      @NonNull ImageView ppConsumeIcon2, @NonNull LinearLayout ppConsumeLay,
      @NonNull TextView ppConsumeTxt, @NonNull ImageView ppMarkIcon,
      @NonNull ImageView ppMarkIcon2, @NonNull LinearLayout ppMarkLay,
      @NonNull TextView ppMarkTxt, @NonNull ImageView ppPositionIcon,
      @NonNull ImageView ppPositionIcon2, @NonNull LinearLayout ppPositionLay,
      @NonNull TextView ppPositionTxt, @NonNull ImageView ppTripIcon,
      @NonNull ImageView ppTripIcon2, @NonNull LinearLayout ppTripLay,
      @NonNull TextView ppTripTxt, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.blankLay = blankLay;
    this.friendDelete = friendDelete;
    this.friendEdit = friendEdit;
    this.friendShare = friendShare;
    this.ppConsumeIcon = ppConsumeIcon;
    this.ppConsumeIcon2 = ppConsumeIcon2;
    this.ppConsumeLay = ppConsumeLay;
    this.ppConsumeTxt = ppConsumeTxt;
    this.ppMarkIcon = ppMarkIcon;
    this.ppMarkIcon2 = ppMarkIcon2;
    this.ppMarkLay = ppMarkLay;
    this.ppMarkTxt = ppMarkTxt;
    this.ppPositionIcon = ppPositionIcon;
    this.ppPositionIcon2 = ppPositionIcon2;
    this.ppPositionLay = ppPositionLay;
    this.ppPositionTxt = ppPositionTxt;
    this.ppTripIcon = ppTripIcon;
    this.ppTripIcon2 = ppTripIcon2;
    this.ppTripLay = ppTripLay;
    this.ppTripTxt = ppTripTxt;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendSetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendSetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the popup root, not the parent, and bind searches that
    // root; parent is still used for layout params.
    View root = inflater.inflate(R.layout.popu_friend_set, parent, false);
    // A true attachToParent requires a non-null parent; the view is added only after inflation, so
    // the returned binding still wraps the popup root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendSetPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any break leaves this block before the return, so reaching the code after it always means
    // one lookup came back null.
    missingId: {
      id = R.id.blank_lay;
      View blankLay = ViewBindings.findChildViewById(rootView, id);
      if (blankLay == null) {
        break missingId;
      }

      id = R.id.friend_delete;
      View friendDelete = ViewBindings.findChildViewById(rootView, id);
      if (friendDelete == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the later lookups run. If
      // a later id is not found, the bindings already made are dropped along with everything else,
      // and only the NullPointerException leaves bind.
      ActionItemBinding binding_friendDelete = ActionItemBinding.bind(friendDelete);

      id = R.id.friend_edit;
      View friendEdit = ViewBindings.findChildViewById(rootView, id);
      if (friendEdit == null) {
        break missingId;
      }
      ActionItemBinding binding_friendEdit = ActionItemBinding.bind(friendEdit);

      id = R.id.friend_share;
      View friendShare = ViewBindings.findChildViewById(rootView, id);
      if (friendShare == null) {
        break missingId;
      }
      ActionItemBinding binding_friendShare = ActionItemBinding.bind(friendShare);

      // The lookup order decides which id is reported. If pp_consume_icon and pp_trip_txt are both
      // absent, the message names pp_consume_icon, because the consume lookups run first.
      id = R.id.pp_consume_icon;
      // findChildViewById is generic, so a view of the wrong class under this id fails at the
      // assignment with ClassCastException, not with the missing-view message.
      ImageView ppConsumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppConsumeIcon == null) {
        break missingId;
      }

      id = R.id.pp_consume_icon2;
      ImageView ppConsumeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ppConsumeIcon2 == null) {
        break missingId;
      }

      id = R.id.pp_consume_lay;
      LinearLayout ppConsumeLay = ViewBindings.findChildViewById(rootView, id);
      if (ppConsumeLay == null) {
        break missingId;
      }

      id = R.id.pp_consume_txt;
      TextView ppConsumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppConsumeTxt == null) {
        break missingId;
      }

      id = R.id.pp_mark_icon;
      ImageView ppMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppMarkIcon == null) {
        break missingId;
      }

      id = R.id.pp_mark_icon2;
      ImageView ppMarkIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ppMarkIcon2 == null) {
        break missingId;
      }

      id = R.id.pp_mark_lay;
      LinearLayout ppMarkLay = ViewBindings.findChildViewById(rootView, id);
      if (ppMarkLay == null) {
        break missingId;
      }

      id = R.id.pp_mark_txt;
      TextView ppMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppMarkTxt == null) {
        break missingId;
      }

      id = R.id.pp_position_icon;
      ImageView ppPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppPositionIcon == null) {
        break missingId;
      }

      id = R.id.pp_position_icon2;
      ImageView ppPositionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ppPositionIcon2 == null) {
        break missingId;
      }

      id = R.id.pp_position_lay;
      LinearLayout ppPositionLay = ViewBindings.findChildViewById(rootView, id);
      if (ppPositionLay == null) {
        break missingId;
      }

      id = R.id.pp_position_txt;
      TextView ppPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppPositionTxt == null) {
        break missingId;
      }

      id = R.id.pp_trip_icon;
      ImageView ppTripIcon = ViewBindings.findChildViewById(rootView, id);
      if (ppTripIcon == null) {
        break missingId;
      }

      id = R.id.pp_trip_icon2;
      ImageView ppTripIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ppTripIcon2 == null) {
        break missingId;
      }

      id = R.id.pp_trip_lay;
      LinearLayout ppTripLay = ViewBindings.findChildViewById(rootView, id);
      if (ppTripLay == null) {
        break missingId;
      }

      id = R.id.pp_trip_txt;
      TextView ppTripTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppTripTxt == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one lookups succeed. It throws ClassCastException
      // if the root of popu_friend_set is not a RelativeLayout.
      return new FriendSetPopupBinding((RelativeLayout) rootView, blankLay, binding_friendDelete,
          binding_friendEdit, binding_friendShare, ppConsumeIcon, ppConsumeIcon2, ppConsumeLay,
          ppConsumeTxt, ppMarkIcon, ppMarkIcon2, ppMarkLay, ppMarkTxt, ppPositionIcon,
          ppPositionIcon2, ppPositionLay, ppPositionTxt, ppTripIcon, ppTripIcon2, ppTripLay,
          ppTripTxt, topLayout);
    }
    // A missing friend_edit, for example, gives a message ending in id/friend_edit, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
