package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds activity_local_import. The three in* fields wrap included layouts as LocalIncludeBinding,
 * and the rest are direct views.
 */
public final class LocalImportBinding implements c_2 {
  @n0_2
  public final LinearLayout rootView;

  @n0_2
  public final LocalIncludeBinding inCanImport;

  @n0_2
  public final LocalIncludeBinding inProgress;

  @n0_2
  public final LocalIncludeBinding inScan;

  @n0_2
  public final ImageView ivBack;

  @n0_2
  public final RelativeLayout llImportShow;

  @n0_2
  public final RelativeLayout rlImportWindow;

  @n0_2
  public final RelativeLayout rlWarnItem;

  @n0_2
  public final TextView tvCancel;

  @n0_2
  public final TextView tvConfirm;

  @n0_2
  public final TextView tvContent;

  @n0_2
  public final TextView tvCount;

  @n0_2
  public final TextView tvNo;

  @n0_2
  public final TextView tvSetting;

  @n0_2
  public final TextView tvYes;

  public LocalImportBinding(@n0_2 LinearLayout rootView,
      @n0_2 LocalIncludeBinding inCanImport, @n0_2 LocalIncludeBinding inProgress,
      @n0_2 LocalIncludeBinding inScan, @n0_2 ImageView ivBack,
      @n0_2 RelativeLayout llImportShow, @n0_2 RelativeLayout rlImportWindow,
      @n0_2 RelativeLayout rlWarnItem, @n0_2 TextView tvCancel, @n0_2 TextView tvConfirm,
      @n0_2 TextView tvContent, @n0_2 TextView tvCount, @n0_2 TextView tvNo,
      @n0_2 TextView tvSetting, @n0_2 TextView tvYes) {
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
  @n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static LocalImportBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static LocalImportBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_local_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static LocalImportBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in constructor order. The first null one ends the block, so later ids, including
    // those of the other includes, are not tried.
    missingId: {
      id = R.id.in_can_import;
      // Looked up as a plain View because it is only used as the root for the nested binding
      // below.
      View inCanImport = d_2.a(rootView, id);
      if (inCanImport == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining ids of this
      // layout are checked.
      LocalIncludeBinding binding_inCanImport = LocalIncludeBinding.bind(inCanImport);

      id = R.id.in_progress;
      View inProgress = d_2.a(rootView, id);
      if (inProgress == null) {
        break missingId;
      }
      // Each include is bound from its own root, so the three bindings are independent objects.
      LocalIncludeBinding binding_inProgress = LocalIncludeBinding.bind(inProgress);

      id = R.id.in_scan;
      View inScan = d_2.a(rootView, id);
      if (inScan == null) {
        break missingId;
      }
      LocalIncludeBinding binding_inScan = LocalIncludeBinding.bind(inScan);

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_import_show;
      RelativeLayout llImportShow = (RelativeLayout) d_2.a(rootView, id);
      if (llImportShow == null) {
        break missingId;
      }

      id = R.id.rl_import_window;
      RelativeLayout rlImportWindow = (RelativeLayout) d_2.a(rootView, id);
      if (rlImportWindow == null) {
        break missingId;
      }

      id = R.id.rl_warn_item;
      RelativeLayout rlWarnItem = (RelativeLayout) d_2.a(rootView, id);
      if (rlWarnItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) d_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) d_2.a(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) d_2.a(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) d_2.a(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) d_2.a(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a LinearLayout.
      return new LocalImportBinding((LinearLayout) rootView, binding_inCanImport, binding_inProgress,
          binding_inScan, ivBack, llImportShow, rlImportWindow, rlWarnItem, tvCancel, tvConfirm,
          tvContent, tvCount, tvNo, tvSetting, tvYes);
    }
    // id holds the lookup that returned null. Failures inside an include are thrown by
    // LocalIncludeBinding.bind instead, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
