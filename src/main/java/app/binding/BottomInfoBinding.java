/*
 * Binds the bottom_info_layout views under a LinearLayout root: four icons and five text views for
 * the audio, picture, text and video counts plus the folder size. The inflate overloads produce
 * the root view and hand it to bind. bind resolves the nine children in a fixed order and
 * constructs the binding once all of them are found. Callers then read the public final fields
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class BottomInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
  public final TextView tvFolderSize;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * Stores the given views as they are, with no checks; bind is the path that makes sure none of
   * them is null.
   */
  public BottomInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivPic, @NonNull ImageView ivText, @NonNull ImageView ivVideo,
      @NonNull TextView tvAudioNum, @NonNull TextView tvFolderSize, @NonNull TextView tvPicNum,
      @NonNull TextView tvTextNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivPic = ivPic;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.tvAudioNum = tvAudioNum;
    this.tvFolderSize = tvFolderSize;
    this.tvPicNum = tvPicNum;
    this.tvTextNum = tvTextNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the view given to bind is
    // always the inflated root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run over the icons first, then the text views. The first missing view ends the
    // block, and later IDs are not checked.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_audio_num;
      TextView tvAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_folder_size;
      TextView tvFolderSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderSize == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new BottomInfoBinding((LinearLayout) rootView, ivAudio, ivPic, ivText, ivVideo,
          tvAudioNum, tvFolderSize, tvPicNum, tvTextNum, tvVideoNum);
    }
    // getResourceName turns the failed integer ID into its full resource name. For example, a
    // missing tv_folder_size is reported under that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
