/*
 * Binds the import preview screen's pager and counter text to the activity's fields, and clears
 * them on unbind. The one-argument constructor passes the window's decor view to the two-argument
 * form, which does the typed lookups. unbind may run once; a second call throws.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class ImportPreviewActivity_ViewBinding implements Unbinder {
    public ImportPreviewActivity target;

    @UiThread
    public ImportPreviewActivity_ViewBinding(ImportPreviewActivity importPreviewActivity) {
        // The decor view is the window root, so both ids can be found from it.
        this(importPreviewActivity, importPreviewActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ImportPreviewActivity importPreviewActivity = this.target;
        if (importPreviewActivity == null) {
            // Reached when unbind is called again after the fields were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        importPreviewActivity.mVpPreview = null;
        importPreviewActivity.mTvIndex = null;
    }

    @UiThread
    public ImportPreviewActivity_ViewBinding(ImportPreviewActivity importPreviewActivity, View view) {
        this.target = importPreviewActivity;
        // Each required lookup throws, naming the field, if the id is missing or the view is not
        // the expected class, such as a vp_preview that is not a ViewPager.
        importPreviewActivity.mVpPreview = Utils.findRequiredViewAsType(view, R.id.vp_preview, "field 'mVpPreview'", ViewPager.class);
        importPreviewActivity.mTvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    }
}
