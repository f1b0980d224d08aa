/*
 * Binds the text detail page's views: the constructor finds the edit box, the height text view and
 * the scroll view in the inflated view and stores them on the fragment, and unbind sets them back
 * to null.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;

public class TextMarkerDetailFragment_ViewBinding implements Unbinder {
    public TextMarkerDetailFragment target;

    @UiThread
    public TextMarkerDetailFragment_ViewBinding(TextMarkerDetailFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or the view has another type.
        target.mCustomEditText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'mCustomEditText'", CustomEditText.class);
        target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", CustomScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextMarkerDetailFragment target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomEditText = null;
        target.mTvHeight = null;
        target.mScrollView = null;
    }
}
