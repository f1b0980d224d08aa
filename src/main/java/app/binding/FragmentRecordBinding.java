/*
 * Gives typed access to the seventeen views of the fragment_record layout. These sit under a
 * RelativeLayout root and include a camera PreviewView, buttons, two CameraIndicator views, a
 * RecyclerView, a SoundWaveView, containers, and image and text views. The tree is built through
 * inflate, which hands the root to bind, or bind is called on a view already inflated. bind looks
 * up every child by id in a fixed order and returns a binding only when all seventeen are present;
 * otherwise it throws with the resource name of the first missing view.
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
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomRelativeLayout;
import com.elrinex.zainaer.ui.view.SoundWaveView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * The fragment's layout root. bind casts its argument to RelativeLayout, so the fragment_record
   * layout must start with one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnChangeCamera;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnFolder;

  /**
   * Unlike the four Button fields above, this one is a ShapeableImageView. The view at btn_text
   * must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView btnText;

  /**
   * indicatorFolder and indicatorName share the CameraIndicator type but are separate views found
   * under different ids.
   */
  @NonNull
  public final CameraIndicator indicatorFolder;

  @NonNull
  public final CameraIndicator indicatorName;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLastFrame;

  /**
   * Held as a plain View, so only View methods are available on it without a cast. Any view class
   * under line_view satisfies bind.
   */
  @NonNull
  public final View lineView;

  /**
   * The CameraX preview surface. The binding only exposes it, and connecting a camera Preview use
   * case to it is left to the caller.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * Typed as CustomRelativeLayout, unlike rlAudio and rlRecord, which are plain RelativeLayouts.
   */
  @NonNull
  public final CustomRelativeLayout rlRecordContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final SoundWaveView soundWaveView;

  @NonNull
  public final TextView tvAudioTime;

  /**
   * Argument order must match the order used by bind's return statement. There are four Button
   * parameters and three RelativeLayout parameters, so swapping two of the same type would still
   * compile.
   */
  public FragmentRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCenter,
      @NonNull Button btnChangeCamera, @NonNull Button btnFilter, @NonNull Button btnFolder,
      @NonNull ShapeableImageView btnText, @NonNull CameraIndicator indicatorFolder,
      @NonNull CameraIndicator indicatorName, @NonNull ImageView ivFilter,
      @NonNull ImageView ivLastFrame, @NonNull View lineView,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlRecord, @NonNull CustomRelativeLayout rlRecordContainer,
      @NonNull RecyclerView rvFilter, @NonNull SoundWaveView soundWaveView,
      @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnChangeCamera = btnChangeCamera;
    this.btnFilter = btnFilter;
    this.btnFolder = btnFolder;
    this.btnText = btnText;
    this.indicatorFolder = indicatorFolder;
    this.indicatorName = indicatorName;
    this.ivFilter = ivFilter;
    this.ivLastFrame = ivLastFrame;
    this.lineView = lineView;
    this.previewView = previewView;
    this.rlAudio = rlAudio;
    this.rlRecord = rlRecord;
    this.rlRecordContainer = rlRecordContainer;
    this.rvFilter = rvFilter;
    this.soundWaveView = soundWaveView;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is what reaches bind. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The seventeen lookups follow alphabetical order of their ids, and each stores id first, so
    // the exception names the earliest missing id in that order. For example, if both rv_filter
    // and tv_audio_time are absent, only rv_filter is reported, since the search stops there.
    missingId: {
      id = R.id.btn_center;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_change_camera;
      Button btnChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCamera == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_folder;
      Button btnFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnFolder == null) {
        break missingId;
      }

      id = R.id.btn_text;
      ShapeableImageView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.indicator_folder;
      CameraIndicator indicatorFolder = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFolder == null) {
        break missingId;
      }

      id = R.id.indicator_name;
      CameraIndicator indicatorName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorName == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_last_frame;
      ImageView ivLastFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLastFrame == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_container;
      // The assignment casts the found view, so a plain RelativeLayout under rl_record_container
      // fails here with ClassCastException instead of counting as missing.
      CustomRelativeLayout rlRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordContainer == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sound_wave_view;
      SoundWaveView soundWaveView = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      return new FragmentRecordBinding((RelativeLayout) rootView, btnCenter, btnChangeCamera,
          btnFilter, btnFolder, btnText, indicatorFolder, indicatorName, ivFilter, ivLastFrame,
          lineView, previewView, rlAudio, rlRecord, rlRecordContainer, rvFilter, soundWaveView,
          tvAudioTime);
    }
    // Reached only after a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
