package com.elrinex.zainaer.ui.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the alias field and the avatar. No click handlers are set here; the back button is wired
 * up in onCreate.
 */
public class EditNameActivity_ViewBinding implements Unbinder {
    public EditNameActivity target;

    @UiThread
    public EditNameActivity_ViewBinding(EditNameActivity editNameActivity) {
        this(editNameActivity, editNameActivity.getWindow().getDecorView());
    }

    @UiThread
    public EditNameActivity_ViewBinding(EditNameActivity editNameActivity, View view) {
        this.target = editNameActivity;
        editNameActivity.mEditText = Utils.findRequiredViewAsType(view, R.id.edt_name, "field 'mEditText'", EditText.class);
        editNameActivity.mIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIcon'", ShapeableImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target is cleared first. The fields are nulled so the
        // activity no longer holds the views.
        EditNameActivity editNameActivity = this.target;
        if (editNameActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        editNameActivity.mEditText = null;
        editNameActivity.mIcon = null;
    }
}
