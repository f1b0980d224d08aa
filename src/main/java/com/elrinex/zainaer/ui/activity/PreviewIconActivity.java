/*
 * Previews a picture chosen as the user's icon, lets it be edited in IMGEditActivity, and uploads
 * it when confirmed. The "path" extra is shown in the CustomImageView. The edit button starts the
 * editor for request 100, and the "path" it returns replaces resultPath, which is what confirm
 * uploads. After a successful upload the picture is also saved as icon.jpg and a MapState
 * "update_icon" is posted. This activity is registered on EventBus, and it answers that event on
 * the main thread with a toast, then opens SettingActivity and finishes.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.view.CustomImageView;

import java.io.File;

import me.kareluo.imaging.IMGEditActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import app.popup2.ProgressHelper;

import app.care.ToastHelper;
import app.care.DensityUtil;
import app.care.AppConstants;
import app.care.BitmapSaver;

import app.map.MapState;

public class PreviewIconActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, DensityUtil.UploadCallback {

    @BindView(R.id.civ_pic)
    public CustomImageView mCiv;
    @BindView(R.id.cb_select)
    public CheckBox mCbSelect;
    @BindView(R.id.cb_pic)
    public CheckBox mCbPic;
    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;

    /**
     * Source picture shown at start, and also the save path given to the editor.
     */
    public String imagePath;
    /**
     * The file that confirm uploads and that onUploadSuccess decodes; it starts equal to imagePath
     * and takes the editor's returned path.
     */
    public String resultPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_icon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no intent or an empty path, nothing is shown and EventBus registration is skipped,
        // so "update_icon" never reaches this instance.
        if (intent == null) {
            return;
        }
        // The editor writes over imagePath in place, so that path is also what gets uploaded.
        resultPath = imagePath = intent.getStringExtra("path");
        boolean isPic = intent.getBooleanExtra("pic", false);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        showPreview(isPic);
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_edit})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // showPreview leaves mCbSelect checked. While it stays checked, confirm shows a
                // progress dialog and uploads resultPath with this as the callback; otherwise
                // SelectIconActivity is opened.
                if (mCbSelect.isChecked()) {
                    ProgressHelper.showProgress(this,false,true);
                    DensityUtil.uploadFile(null, resultPath, this, false);
                } else {
                    launchActivity(SelectIconActivity.class);
                }
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(this, IMGEditActivity.class);
                // A failure building the URI or starting the editor only prints the stack trace,
                // and the preview stays open.
                try {
                    Uri uri = Uri.fromFile(new File(imagePath));
                    System.out.println(uri.toString());
                    intent.putExtra("IMAGE_URI", uri);
                    intent.putExtra("IMAGE_SAVE_PATH", imagePath);
                    startActivityForResult(intent, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The listeners are attached after the first setChecked calls, so onCheckedChanged does not
     * fire for the starting state. mTvConfirm therefore keeps its layout text until mCbSelect is
     * toggled.
     */
    public final void showPreview(boolean isPic) {
        Glide.with(this).load(imagePath).into(mCiv);
        mCbSelect.setChecked(true);
        mCbPic.setChecked(isPic);
        mCbSelect.setOnCheckedChangeListener(this);
        mCbPic.setOnCheckedChangeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconUpdated(MapState state) {
        if (state == null) {
            return;
        }
        // Only the "update_icon" name is acted on; other MapState events on the bus are ignored
        // here.
        if (TextUtils.equals("update_icon", state.getName())) {
            ToastHelper.showStyledToast(this, getString(R.string.icon_update_success));
            launchActivity(SettingActivity.class);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Any request code is accepted. resultPath takes the returned "path" whatever the result
        // code, but the preview is reloaded only for RESULT_OK.
        resultPath = data.getStringExtra("path");
        if (TextUtils.isEmpty(resultPath)) {
            return;
        }

        switch (resultCode) {
            case RESULT_OK:
                Glide.with(this).load(resultPath).into(mCiv);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only mCbSelect changes the confirm text; toggling mCbPic reaches this method but changes
        // nothing.
        switch (buttonView.getId()) {
            case R.id.cb_select:
                if (isChecked) {
                    mTvConfirm.setText(R.string.complete_select);
                } else {
                    mTvConfirm.setText(R.string.complete_no_select);
                }
                break;
        }
    }

    @Override
    public void onUploadFailed(CareMarkBeanRecord careInfoBean, String msg) {
        // Only hides the progress dialog; the preview stays, so confirm can be pressed again.
        ProgressHelper.dismissProgress();
    }

    @Override
    public void onUploadSuccess(CareMarkBeanRecord careInfoBean, UpLoadResponseBean responseBean, Retrofit retrofit, boolean createMark) {
        // The upload source is copied to ICON_DIR + "icon.jpg" before "update_icon" is posted, and
        // the server response then goes to updateHeadImg.
        Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
        String topIconPath = AppConstants.ICON_DIR + "icon.jpg";
        BitmapSaver.saveBitmap(bitmap, topIconPath);
        EventBus.getDefault().post(new MapState("update_icon"));
        DensityUtil.updateHeadImg(this, responseBean, retrofit);
    }
}
