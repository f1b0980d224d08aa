/*
 * Binds the picture detail page's views: the constructor finds the image view and the container
 * layout in the inflated view and stores them on the fragment, and unbind clears those fields
 * again so the fragment holds no views after its view is gone.
 */
package com.elrinex.zainaer.ui.browse.detail.marker;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;

public class PicMarkerDetailFragment_ViewBinding implements Unbinder {
    public PicMarkerDetailFragment target;

    @UiThread
    public PicMarkerDetailFragment_ViewBinding(PicMarkerDetailFragment target, View source) {
        this.target = target;

        target.mCustomImageView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mCustomImageView'", CustomImageView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicMarkerDetailFragment target = this.target;
        // A second unbind call fails fast instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomImageView = null;
        target.mRelativeLayout = null;
    }
}
