/*
 * Binds activity_local_import, whose LinearLayout root holds three included sub-layouts, a back
 * image, three RelativeLayout panels and six TextViews. bind resolves fourteen ids in declaration
 * order. Each include is found as an untyped View and wrapped in its own LocalIncludeBinding, so
 * all three includes share one binding type but expose separate view sets. The first absent id
 * ends binding with an exception naming it, and later ids are not checked.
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

public final class LocalImportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the in_can_import include. Its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LocalIncludeBinding inCanImport;

  @NonNull
  public final LocalIncludeBinding inProgress;

  @NonNull
  public final LocalIncludeBinding inScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llImportShow;

  @NonNull
  public final RelativeLayout rlImportWindow;

  @NonNull
  public final RelativeLayout rlWarnItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvYes;

  /**
   * Parameters follow the field order, which is also the order in which bind resolves ids.
   * Swapping two same-typed TextView arguments would still compile but would wire the wrong views.
   */
  public LocalImportBinding(@NonNull LinearLayout rootView,
      @NonNull LocalIncludeBinding inCanImport, @NonNull LocalIncludeBinding inProgress,
      @NonNull LocalIncludeBinding inScan, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llImportShow, @NonNull RelativeLayout rlImportWindow,
      @NonNull RelativeLayout rlWarnItem, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvNo,
      @NonNull TextView tvSetting, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.inCanImport = inCanImport;
    this.inProgress = inProgress;
    this.inScan = inScan;
    this.ivBack = ivBack;
    this.llImportShow = llImportShow;
    this.rlImportWindow = rlImportWindow;
    this.rlWarnItem = rlWarnItem;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNo = tvNo;
    this.tvSetting = tvSetting;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but no attaching, parent can supply LayoutParams for the LinearLayout root
    // without the view being added twice.
    View root = inflater.inflate(R.layout.activity_local_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalImportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.in_can_import;
      // Fetched untyped and checked for null before LocalIncludeBinding.bind receives it, so that
      // call never gets a null include root.
      View inCanImport = ViewBindings.findChildViewById(rootView, id);
      if (inCanImport == null) {
        break missingId;
      }
      // The nested binding is built before the next id is looked up. Anything it throws therefore
      // surfaces ahead of a missing-view error for later ids.
      LocalIncludeBinding binding_inCanImport = LocalIncludeBinding.bind(inCanImport);

      id = R.id.in_progress;
      View inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }
      LocalIncludeBinding binding_inProgress = LocalIncludeBinding.bind(inProgress);

      id = R.id.in_scan;
      View inScan = ViewBindings.findChildViewById(rootView, id);
      if (inScan == null) {
        break missingId;
      }
      LocalIncludeBinding binding_inScan = LocalIncludeBinding.bind(inScan);

      // From here on the lookups are typed, and each cast needs the view under that id to be of
      // the declared widget class.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_import_show;
      RelativeLayout llImportShow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImportShow == null) {
        break missingId;
      }

      id = R.id.rl_import_window;
      RelativeLayout rlImportWindow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImportWindow == null) {
        break missingId;
      }

      id = R.id.rl_warn_item;
      RelativeLayout rlWarnItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWarnItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Example: if only tv_yes is absent, thirteen lookups and three nested binds succeed. Then
      // id = R.id.tv_yes, the break skips this line, and the error names tv_yes.
      return new LocalImportBinding((LinearLayout) rootView, binding_inCanImport, binding_inProgress,
          binding_inScan, ivBack, llImportShow, rlImportWindow, rlWarnItem, tvCancel, tvConfirm,
          tvContent, tvCount, tvNo, tvSetting, tvYes);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
