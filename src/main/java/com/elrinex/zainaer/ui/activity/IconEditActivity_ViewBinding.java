package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

/**
 * Binds the icon edit screen's image view and routes the back, yes and no views to the activity's
 * viewClicked. The two-argument constructor finds each view by id, keeps the three clickable ones
 * in fields, and gives each a DebouncingOnClickListener. unbind clears the image field and
 * detaches those listeners, and throws if called a second time.
 */
public class IconEditActivity_ViewBinding implements Unbinder {
    public IconEditActivity target;
    /**
     * The three clickable views are kept here so unbind can remove their listeners; the activity
     * itself holds only mIv.
     */
    public View backView;
    public View yesView;
    public View noView;

    @UiThread
    public IconEditActivity_ViewBinding(IconEditActivity iconEditActivity) {
        // Binding from the decor view covers every id in the activity's content layout.
        this(iconEditActivity, iconEditActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        IconEditActivity iconEditActivity = this.target;
        if (iconEditActivity == null) {
            // A second unbind lands here, because target was nulled by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        iconEditActivity.mIv = null;
        // Removing the listener before dropping the field stops a later click from calling into an
        // unbound activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.yesView.setOnClickListener(null);
        this.yesView = null;
        this.noView.setOnClickListener(null);
        this.noView = null;
    }

    @UiThread
    public IconEditActivity_ViewBinding(final IconEditActivity iconEditActivity, View view) {
        this.target = iconEditActivity;
        // Throws if iv_image is missing or is not an ImageView; the quoted text names the field in
        // the error.
        iconEditActivity.mIv = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mIv'", ImageView.class);
        // findRequiredView checks only that the id exists, not its class, since any view can take
        // a click listener.
        View e = Utils.findRequiredView(view, R.id.iv_back, "method 'viewClicked'");
        this.backView = e;
        // DebouncingOnClickListener drops a second click that comes before the main thread
        // re-enables clicks, so a fast double tap on yes starts one upload, not two.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iconEditActivity.viewClicked(view2);
            }
        });
        View e2 = Utils.findRequiredView(view, R.id.tv_yes, "method 'viewClicked'");
        this.yesView = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iconEditActivity.viewClicked(view2);
            }
        });
        // All three listeners call the same viewClicked, which branches on the view's id.
        View e3 = Utils.findRequiredView(view, R.id.tv_no, "method 'viewClicked'");
        this.noView = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iconEditActivity.viewClicked(view2);
            }
        });
    }
}
