/*
 * Binds a popup layout that repeats one pattern for four entries, consume, mark, position and
 * trip. Each entry has a LinearLayout, a TextView and two ImageViews, and a plain View named
 * blankLay sits alongside them under a RelativeLayout root. bind resolves these seventeen children
 * and passes them with the root to the constructor, which only stores them. inflate ends in bind,
 * so both routes need every id present in the layout.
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

public final class PopuGlobalSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the blank_lay id satisfies the lookup.
   */
  @NonNull
  public final View blankLay;

  /**
   * Each entry has two image fields, Icon and Icon2, bound from ids without and with the 2 suffix.
   * They come from different ids, so they are distinct views, not one view found twice.
   */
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

  public PopuGlobalSetBinding(@NonNull RelativeLayout rootView, @NonNull View blankLay,
      @NonNull ImageView ppConsumeIcon, @NonNull ImageView ppConsumeIcon2,
      @NonNull LinearLayout ppConsumeLay, @NonNull TextView ppConsumeTxt,
      @NonNull ImageView ppMarkIcon, @NonNull ImageView ppMarkIcon2,
      @NonNull LinearLayout ppMarkLay, @NonNull TextView ppMarkTxt,
      @NonNull ImageView ppPositionIcon, @NonNull ImageView ppPositionIcon2,
      @NonNull LinearLayout ppPositionLay, @NonNull TextView ppPositionTxt,
      @NonNull ImageView ppTripIcon, @NonNull ImageView ppTripIcon2,
      @NonNull LinearLayout ppTripLay, @NonNull TextView ppTripTxt) {
    this.rootView = rootView;
    this.blankLay = blankLay;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuGlobalSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuGlobalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching through addView afterwards keeps the
    // inflated RelativeLayout as the view handed to bind.
    View root = inflater.inflate(R.layout.popu_global_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuGlobalSetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // With seventeen required lookups, the labeled block keeps a single error path: each null
    // check breaks out while id still holds the id just searched.
    missingId: {
      id = R.id.blank_lay;
      View blankLay = ViewBindings.findChildViewById(rootView, id);
      if (blankLay == null) {
        break missingId;
      }

      id = R.id.pp_consume_icon;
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

      // The mark group starts here. Group order is consume, mark, position, trip, and within each
      // group icon, icon2, lay, txt; this sets which missing view gets reported first.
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

      // The constructor argument order follows the same group order. Adding a view to one group
      // means updating the field, the constructor parameter, the assignment and this call
      // together.
      return new PopuGlobalSetBinding((RelativeLayout) rootView, blankLay, ppConsumeIcon,
          ppConsumeIcon2, ppConsumeLay, ppConsumeTxt, ppMarkIcon, ppMarkIcon2, ppMarkLay, ppMarkTxt,
          ppPositionIcon, ppPositionIcon2, ppPositionLay, ppPositionTxt, ppTripIcon, ppTripIcon2,
          ppTripLay, ppTripTxt);
    }
    // Example: if pp_position_lay and pp_trip_txt are both missing, the search stops at
    // pp_position_lay and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
