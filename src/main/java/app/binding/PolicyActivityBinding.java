package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import v6.ViewBinding;
import v6.ViewBindings;

/**
 * Binding for the policy page. The WebView field is bound to the wv_load id, so its field name and
 * layout id differ.
 */
public final class PolicyActivityBinding implements ViewBinding {
  @e.NonNull
  public final LinearLayout rootView;

  @e.NonNull
  public final ImageView ivBack;

  @e.NonNull
  public final TextView tvConfirm;

  @e.NonNull
  public final TextView tvTitle;

  @e.NonNull
  public final WebView webView;

  public PolicyActivityBinding(@e.NonNull LinearLayout rootView, @e.NonNull ImageView ivBack,
      @e.NonNull TextView tvConfirm, @e.NonNull TextView tvTitle, @e.NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @e.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static PolicyActivityBinding inflate(@e.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static PolicyActivityBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static PolicyActivityBinding bind(@e.NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.ViewId.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewId.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the web view is absent, the error reports wv_load, even though the field is named
      // webView.
      id = R.ViewId.wv_load;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new PolicyActivityBinding((LinearLayout) rootView, ivBack, tvConfirm, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
