/*
 * Wraps the statistic screen layout in an object with one typed field per required child view.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing tree
 * to bind, and both paths end in bind. bind looks up every child by id, wraps each repeated row
 * view in a StatisticItemViewBinding, and builds the instance. A missing child stops binding at
 * once with a NullPointerException naming that id, so an instance returned by bind has every field
 * set.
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

/**
 * Eleven of the fields hold StatisticItemViewBinding wrappers rather than raw views, so callers
 * reach a row's inner views through that wrapper; only backIcon, rootLayout, confirmText and
 * titleText are plain views.
 */
public final class ActivityStatisticBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatisticItemViewBinding audioCount;

  @NonNull
  public final StatisticItemViewBinding consumeCount;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final StatisticItemViewBinding markerCount;

  @NonNull
  public final StatisticItemViewBinding picCount;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatisticItemViewBinding textCount;

  @NonNull
  public final StatisticItemViewBinding tripCount;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StatisticItemViewBinding usableCloudSize;

  @NonNull
  public final StatisticItemViewBinding usableLeastDay;

  @NonNull
  public final StatisticItemViewBinding usedCloudSize;

  @NonNull
  public final StatisticItemViewBinding usedLocalSize;

  @NonNull
  public final StatisticItemViewBinding videoCount;

  /**
   * Stores the references as given without checking them; bind is the path that checks each view
   * exists first, so direct callers take on the non-null contract themselves.
   */
  public ActivityStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull StatisticItemViewBinding audioCount, @NonNull StatisticItemViewBinding consumeCount,
      @NonNull ImageView backIcon, @NonNull StatisticItemViewBinding markerCount,
      @NonNull StatisticItemViewBinding picCount, @NonNull RelativeLayout rootLayout,
      @NonNull StatisticItemViewBinding textCount, @NonNull StatisticItemViewBinding tripCount,
      @NonNull TextView confirmText, @NonNull TextView titleText,
      @NonNull StatisticItemViewBinding usableCloudSize,
      @NonNull StatisticItemViewBinding usableLeastDay,
      @NonNull StatisticItemViewBinding usedCloudSize,
      @NonNull StatisticItemViewBinding usedLocalSize,
      @NonNull StatisticItemViewBinding videoCount) {
    this.rootView = rootView;
    this.audioCount = audioCount;
    this.consumeCount = consumeCount;
    this.backIcon = backIcon;
    this.markerCount = markerCount;
    this.picCount = picCount;
    this.rootLayout = rootLayout;
    this.textCount = textCount;
    this.tripCount = tripCount;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.usableCloudSize = usableCloudSize;
    this.usableLeastDay = usableLeastDay;
    this.usedCloudSize = usedCloudSize;
    this.usedLocalSize = usedLocalSize;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from that container even
   * when the root is not attached to it.
   */
  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached: with attaching on, the inflater would return the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_statistic, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout with all fifteen required ids among its
   * descendants; ViewBindings.findChildViewById searches the root's children, not the root itself.
   */
  @NonNull
  public static ActivityStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails and the block is left, id still
      // names the view not found; checks run in this order, so only the first missing id is
      // reported.
      id = R.id.audio_count;
      View audioCount = ViewBindings.findChildViewById(rootView, id);
      if (audioCount == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, so a fault inside
      // StatisticItemViewBinding.bind surfaces before later ids are checked, and wrappers built
      // before a later missing id are dropped.
      StatisticItemViewBinding binding_audioCount = StatisticItemViewBinding.bind(audioCount);

      id = R.id.consume_count;
      View consumeCount = ViewBindings.findChildViewById(rootView, id);
      if (consumeCount == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_consumeCount = StatisticItemViewBinding.bind(consumeCount);

      id = R.id.iv_back;
      // The lookup is generic, so the cast to ImageView happens at this assignment; a view with
      // this id of another type throws ClassCastException instead of the missing-view exception.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.marker_count;
      View markerCount = ViewBindings.findChildViewById(rootView, id);
      if (markerCount == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_markerCount = StatisticItemViewBinding.bind(markerCount);

      id = R.id.pic_count;
      View picCount = ViewBindings.findChildViewById(rootView, id);
      if (picCount == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_picCount = StatisticItemViewBinding.bind(picCount);

      // A RelativeLayout found among the root's descendants, separate from the LinearLayout root.
      id = R.id.rl;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_count;
      View textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_textCount = StatisticItemViewBinding.bind(textCount);

      id = R.id.trip_count;
      View tripCount = ViewBindings.findChildViewById(rootView, id);
      if (tripCount == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_tripCount = StatisticItemViewBinding.bind(tripCount);

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.usable_cloud_size;
      View usableCloudSize = ViewBindings.findChildViewById(rootView, id);
      if (usableCloudSize == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_usableCloudSize = StatisticItemViewBinding.bind(usableCloudSize);

      id = R.id.usable_least_day;
      View usableLeastDay = ViewBindings.findChildViewById(rootView, id);
      if (usableLeastDay == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_usableLeastDay = StatisticItemViewBinding.bind(usableLeastDay);

      id = R.id.used_cloud_size;
      View usedCloudSize = ViewBindings.findChildViewById(rootView, id);
      if (usedCloudSize == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_usedCloudSize = StatisticItemViewBinding.bind(usedCloudSize);

      id = R.id.used_local_size;
      View usedLocalSize = ViewBindings.findChildViewById(rootView, id);
      if (usedLocalSize == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_usedLocalSize = StatisticItemViewBinding.bind(usedLocalSize);

      id = R.id.video_count;
      View videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }
      StatisticItemViewBinding binding_videoCount = StatisticItemViewBinding.bind(videoCount);

      // Reached only when all fifteen lookups succeed; the root cast runs last, so a root of
      // another type fails with ClassCastException only after every lookup has passed.
      return new ActivityStatisticBinding((LinearLayout) rootView, binding_audioCount,
          binding_consumeCount, backIcon, binding_markerCount, binding_picCount, rootLayout,
          binding_textCount, binding_tripCount, confirmText, titleText, binding_usableCloudSize,
          binding_usableLeastDay, binding_usedCloudSize, binding_usedLocalSize,
          binding_videoCount);
    }
    // getResourceName gives the full package:type/entry name, so if video_count is the first view
    // missing, the message ends with id/video_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
