/*
 * Butter Knife binding for RecordFragment. The constructor looks up each required view in the
 * source hierarchy, stores it in the fragment's fields, and sends clicks on five buttons to
 * target.viewClicked through debouncing listeners. unbind reverses this by nulling the fragment's
 * fields and detaching those listeners. It works once per binding, because a second call finds
 * target null and throws. The five View fields keep the clickable views so unbind can still reach
 * them after the fragment's own fields are cleared.
 */
package com.elrinex.zainaer.ui.record;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomRelativeLayout;
import com.elrinex.zainaer.ui.view.SoundWaveView;
import com.google.android.material.imageview.ShapeableImageView;

public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  public RecordFragment target;

  /**
   * Views that carry click listeners, kept apart from the target's typed fields so unbind can
   * detach the listeners itself.
   */
  public View btnCenterView;
  public View btnChangeView;
  public View btnFilterView;
  public View btnFolderView;
  public View btnTextView;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so the layout and the fragment's fields must stay in step.
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'mPreviewView'", PreviewView.class);
    target.mIvLastFrame = Utils.findRequiredViewAsType(source, R.id.iv_last_frame, "field 'mIvLastFrame'", ImageView.class);
    // Lookup and cast are done as separate steps because the same raw view is also kept in
    // btnCenterView for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_center, "field 'mBtnCenter' and method 'viewClicked'");
    target.mBtnCenter = Utils.castView(view, R.id.btn_center, "field 'mBtnCenter'", Button.class);
    btnCenterView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every bound button calls the same
    // viewClicked, which has only the passed View to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
    target.mTvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'mTvAudioTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_camera, "field 'mBtnChange' and method 'viewClicked'");
    target.mBtnChange = Utils.castView(view, R.id.btn_change_camera, "field 'mBtnChange'", Button.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'mBtnFilter' and method 'viewClicked'");
    target.mBtnFilter = Utils.castView(view, R.id.btn_filter, "field 'mBtnFilter'", Button.class);
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_folder, "field 'mBtnFolder' and method 'viewClicked'");
    target.mBtnFolder = Utils.castView(view, R.id.btn_folder, "field 'mBtnFolder'", Button.class);
    btnFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mCameraIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_name, "field 'mCameraIndicator'", CameraIndicator.class);
    target.mCameraIndicatorFolder = Utils.findRequiredViewAsType(source, R.id.indicator_folder, "field 'mCameraIndicatorFolder'", CameraIndicator.class);
    // The id btn_text is bound to mIvPreview as a ShapeableImageView, so the view with that id in
    // the layout must be of that type.
    view = Utils.findRequiredView(source, R.id.btn_text, "field 'mIvPreview' and method 'viewClicked'");
    target.mIvPreview = Utils.castView(view, R.id.btn_text, "field 'mIvPreview'", ShapeableImageView.class);
    btnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mSoundWaveView = Utils.findRequiredViewAsType(source, R.id.sound_wave_view, "field 'mSoundWaveView'", SoundWaveView.class);
    target.mRlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'mRlAudio'", RelativeLayout.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_record_container, "field 'mRlContainer'", CustomRelativeLayout.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view references lets the old view hierarchy be collected while the
    // fragment object lives on.
    target.mPreviewView = null;
    target.mIvLastFrame = null;
    target.mBtnCenter = null;
    target.mLineView = null;
    target.mIvFilter = null;
    target.mTvAudioTime = null;
    target.mBtnChange = null;
    target.mBtnFilter = null;
    target.mBtnFolder = null;
    target.mCameraIndicator = null;
    target.mCameraIndicatorFolder = null;
    target.mIvPreview = null;
    target.mSoundWaveView = null;
    target.mRlAudio = null;
    target.mRlContainer = null;
    target.mRvFilter = null;

    // Each anonymous listener captures the fragment, so listeners are removed from the kept views
    // as well as the fields being cleared.
    this.btnCenterView.setOnClickListener(null);
    this.btnCenterView = null;
    this.btnChangeView.setOnClickListener(null);
    this.btnChangeView = null;
    this.btnFilterView.setOnClickListener(null);
    this.btnFilterView = null;
    this.btnFolderView.setOnClickListener(null);
    this.btnFolderView = null;
    this.btnTextView.setOnClickListener(null);
    this.btnTextView = null;
  }
}
