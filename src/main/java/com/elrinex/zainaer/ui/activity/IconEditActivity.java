/*
 * Previews a picture chosen elsewhere and, on confirmation, uploads it through DensityUtil. The
 * path arrives in the "path" intent extra and is kept in imagePath. Tapping yes hands the path to
 * DensityUtil.uploadFile with this activity as the callback, and the outcome returns through
 * onUploadSuccess or onUploadFailed. On success the picture is also saved as icon.jpg under the
 * icon directory, an update_icon event is posted on the default EventBus,
 * DensityUtil.updateHeadImg runs, and the screen closes.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import retrofit2.Retrofit;

import app.popup2.ProgressHelper;

import app.care.AppConstants;
import app.care.BitmapSaver;
import app.care.DensityUtil;

import app.map.MapState;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements DensityUtil.UploadCallback so the upload started in viewClicked reports back to this
 * activity.
 */
public class IconEditActivity extends BaseActivity implements DensityUtil.UploadCallback {
    /**
     * Set once in onCreate from the intent; used by the preview load, the upload and the saved
     * copy.
     */
    public String imagePath;

    @BindView(R.id.iv_image)
    public ImageView mIv;

    @Override
    public void onUploadFailed(CareMarkBeanRecord careMarkBeanRecord, String str) {
        ProgressHelper.dismissProgress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_icon_edit;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra("path");
        this.imagePath = stringExtra;
        if (TextUtils.isEmpty(stringExtra)) {
            return;
        }
        // post defers the Glide load to a later turn of the main thread, after the ImageView is
        // attached, and centerCrop fills the view's bounds.
        this.mIv.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(IconEditActivity.this).load(IconEditActivity.this.imagePath).centerCrop().into(IconEditActivity.this.mIv);
            }
        });
    }

    @Override
    public void onUploadSuccess(CareMarkBeanRecord careMarkBeanRecord, UpLoadResponseBean upLoadResponseBean, Retrofit response, boolean z) {
        // The file at imagePath is decoded again and written to the fixed name icon.jpg, so each
        // successful upload replaces the previous copy.
        BitmapSaver.saveBitmap(BitmapFactory.decodeFile(this.imagePath), AppConstants.ICON_DIR + "icon.jpg");
        // The same "update_icon" string is used as both the event name and its label.
        MapState mapState = new MapState("update_icon");
        mapState.setLabel("update_icon");
        EventBus.getDefault().post(mapState);
        // Receives the server response bean and the Retrofit object passed to this callback, then
        // the screen finishes.
        DensityUtil.updateHeadImg(this, upLoadResponseBean, response);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_yes, R.id.tv_no})
    public void viewClicked(View view) {
        int id = view.getId();
        // Back and no both just close the screen; only yes starts the upload. The upload passes a
        // null record, the stored path, this activity as callback, and false.
        if (id != R.id.iv_back && id != R.id.tv_no) {
            if (id == R.id.tv_yes) {
                DensityUtil.uploadFile(null, this.imagePath, this, false);
            }
        } else {
            finish();
        }
    }
}
