/*
 * Binds PreviewIconActivity's image, two check boxes and confirm text by id from the activity's
 * decor view. Clicks on the confirm text, back icon and edit text all go to viewClicked through
 * debouncing listeners. The three clicked views are kept so that unbind can detach their listeners
 * after nulling the activity fields and the target; a second unbind throws IllegalStateException.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;

public class PreviewIconActivity_ViewBinding implements Unbinder {

    /**
     * Only views with listeners are kept here; the image and the check boxes need no listener
     * removal and are reached through the target's fields.
     */
    public View viewTvConfirm, viewIvBack, viewTvEdit;
    public PreviewIconActivity target;

    @UiThread
    public PreviewIconActivity_ViewBinding(PreviewIconActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewIconActivity_ViewBinding(final PreviewIconActivity target, View source) {
        this.target = target;

        View view;
        target.mCiv = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'mCiv'", CustomImageView.class);
        target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
        target.mCbPic = Utils.findRequiredViewAsType(source, R.id.cb_pic, "field 'mCbPic'", CheckBox.class);
        // The confirm text is both a field and a click source. It is found once as a View, cast to
        // TextView for mTvConfirm, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'viewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        viewTvConfirm = view;
        // Debouncing means a fast second tap on confirm is ignored until the first click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClicked(view);
            }
        });
        // The back icon and the edit text have no field in the activity; they are looked up only
        // to attach listeners, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'viewClicked'");
        viewTvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewIconActivity target = this.target;
        // Checked before anything is cleared, so a repeated call throws here instead of calling
        // setOnClickListener on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCiv = null;
        target.mCbSelect = null;
        target.mCbPic = null;
        target.mTvConfirm = null;

        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvEdit.setOnClickListener(null);
        viewTvEdit = null;
    }
}
