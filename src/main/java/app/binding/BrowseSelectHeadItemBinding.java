/*
 * Binds a header row layout to a typed holder; the row has a checkbox, four icons and five text
 * fields. inflate creates the row from its layout resource, and bind resolves each child by id so
 * that code filling the row can reuse the holder instead of searching the tree on every update.
 * All ten children are required, and the first id not found aborts binding with a
 * NullPointerException naming it. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class BrowseSelectHeadItemBinding implements ViewBinding {
  /**
   * Root of the row, which getRoot returns; bind casts the incoming view to LinearLayout only when
   * it builds the result, after all lookups have run.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAudioNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * Assigns each view as given without checks; bind calls it only after every lookup has returned
   * non-null.
   */
  public BrowseSelectHeadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivAudio, @NonNull ImageView ivPic, @NonNull ImageView ivText,
      @NonNull ImageView ivVideo, @NonNull TextView tvAudioNum, @NonNull TextView tvDate,
      @NonNull TextView tvPicNum, @NonNull TextView tvTextNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivAudio = ivAudio;
    this.ivPic = ivPic;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.tvAudioNum = tvAudioNum;
    this.tvDate = tvDate;
    this.tvPicNum = tvPicNum;
    this.tvTextNum = tvTextNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the row is created detached, and the caller
   * decides where to add it.
   */
  @NonNull
  public static BrowseSelectHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseSelectHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, then adds the root itself, so
    // parent only supplies layout params; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.browse_select_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseSelectHeadItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path after the block reads it, so the
    // message names the first failure in the order cb_select, iv_audio and so on through
    // tv_video_num.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, R.id.iv_audio);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, R.id.iv_text);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio_num;
      TextView tvAudioNum = ViewBindings.findChildViewById(rootView, R.id.tv_audio_num);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, R.id.tv_pic_num);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, R.id.tv_text_num);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, R.id.tv_video_num);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all ten lookups, so a root of the wrong
      // type still has its children checked first and then fails with ClassCastException.
      return new BrowseSelectHeadItemBinding((LinearLayout) rootView, cbSelect, ivAudio, ivPic,
          ivText, ivVideo, tvAudioNum, tvDate, tvPicNum, tvTextNum, tvVideoNum);
    }
    // Runs only after a break. If tv_date is absent, for instance, the message ends in id/tv_date,
    // and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
