/*
 * Gives typed access to the views of the browse_first_item layout: a checkbox, four image views,
 * five text views and a nested RecyclerView under a LinearLayout root. inflate turns the layout
 * into a detached or attached tree and always finishes through bind. bind resolves the eleven
 * children in a fixed order and either returns a binding or throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class BrowseFirstItemBinding implements ViewBinding {
  /**
   * Root of the item tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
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

  /**
   * A RecyclerView nested inside the item layout. The binding only holds it, so any adapter or
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvFirst;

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

  public BrowseFirstItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivAudio, @NonNull ImageView ivPic, @NonNull ImageView ivText,
      @NonNull ImageView ivVideo, @NonNull RecyclerView rvFirst,
      @NonNull TextView tvAudioNum, @NonNull TextView tvDate, @NonNull TextView tvPicNum,
      @NonNull TextView tvTextNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivAudio = ivAudio;
    this.ivPic = ivPic;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.rvFirst = rvFirst;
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
   * Delegates with a null parent and no attach, so the root comes back detached and without a
   * container to derive layout params from.
   */
  @NonNull
  public static BrowseFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added with addView, so parent must then be non-null.
    // With false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.browse_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseFirstItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Eleven lookups run in declaration order, and each first stores its id, so a break out of
    // this block leaves id pointing at the first absent view. For example, if only tv_date is
    // missing, the seven earlier lookups succeed and the exception names tv_date.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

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

      id = R.id.rv_first;
      // The assignment casts the found view, so a view under rv_first that is not a RecyclerView
      // fails here with ClassCastException rather than yielding null.
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.tv_audio_num;
      TextView tvAudioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      return new BrowseFirstItemBinding((LinearLayout) rootView, cbSelect, ivAudio, ivPic, ivText,
          ivVideo, rvFirst, tvAudioNum, tvDate, tvPicNum, tvTextNum, tvVideoNum);
    }
    // Reached only through a break, so id has always been set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
