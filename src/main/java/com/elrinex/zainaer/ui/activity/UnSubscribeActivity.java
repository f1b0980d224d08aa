/*
 * Shows the account cancellation screen and, after the user confirms, asks the server to cancel
 * the account tied to the cached phone number. onCreate loads the cache row and builds the confirm
 * dialog without showing it; the confirm button shows the dialog, and the dialog's confirm action
 * calls submitUnsubscribe. On a successful reply the DAOs are detached, the stored icon file is
 * removed and the phone login screen is opened. Any other reply, or a network failure, only shows
 * a toast.
 */
package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import java.io.File;

import app.care.AppConstants;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup2.ConfirmDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注销界面
 */
public class UnSubscribeActivity extends BaseActivity {

    public CacheBeanDao cacheDao;
    /**
     * Cache row with Id 10; its phone number identifies the account to cancel.
     */
    public CacheBean cache;
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_subscribe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheDao = DaoManager.getInstance().getCacheBeanDao2();
        // unique() returns null when no row has this id.
        cache = cacheDao.queryBuilder().where(CacheBeanDao.Properties.Id.eq(10)).unique();
        // Built here so that confirmDialog exists before btn_confirm can be tapped.
        showUnsubscribeDialog();
    }

    @OnClick({R.id.iv_back, R.id.btn_cancel, R.id.btn_confirm})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // The back arrow and the cancel button both leave without contacting the server.
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                // This only shows the dialog; the request itself is sent from the dialog's confirm
                // listener.
                confirmDialog.show();
                break;
        }
    }

    public final void submitUnsubscribe() {
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.LoginApi.class)
                .unSubscribe(cache.getPhone())
                .enqueue(new Callback<UpdateMarkFolderBean>() {
                    @Override
                    public void onResponse(Call<UpdateMarkFolderBean> call, Response<UpdateMarkFolderBean> response) {
                        UpdateMarkFolderBean body = response.body();
                        // A null body, as on an HTTP error status, is handled the same as
                        // isIsSuccess returning false.
                        if (body != null && body.isIsSuccess()) {
                            // Local data access is torn down and the cached icon deleted before
                            // switching to the login screen.
                            DaoManager.getInstance().detachAllDaos();
                            File file = new File(AppConstants.ICON_DIR + "icon.jpg"); //新建文件
                            if (file.exists()) {                                        //如果他存在
                                file.delete();                                    //删除
                            }
                            launchActivity(PhoneLoginActivity.class);
                        } else {
                            ToastHelper.showShortText(UnSubscribeActivity.this, "\u6ce8\u9500\u5931\u8d25");
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateMarkFolderBean> call, Throwable t) {
                        // Network and conversion errors show the same toast as a rejected request.
                        ToastHelper.showShortText(UnSubscribeActivity.this, "\u6ce8\u9500\u5931\u8d25");

                    }
                });
    }

    public final void showUnsubscribeDialog() {
        confirmDialog = new ConfirmDialog(this, "\u6ce8\u9500\u8d26\u6237",
                "\u8bf7\u786e\u4fdd\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u516c\u793a\uff0c\u70b9\u51fb\u786e\u5b9a\u4e4b\u540e\u5de5\u4f5c\u4eba\u5458\u5c06\u5728\u4e94\u4e2a\u5de5\u4f5c\u65e5\u5185\u5904\u7406\u60a8\u7684\u6ce8\u9500\u8bf7\u6c42");
        confirmDialog.setCancelText("\u53d6\u6d88");
        confirmDialog.setCancelTextColor(getResources().getColor(R.color.cancel_color));
        confirmDialog.setConfirmText("\u786e\u5b9a");
        confirmDialog.setConfirmTextColor(getResources().getColor(R.color.confirm_color));
        confirmDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                // Cancel only closes the dialog, and the screen stays open.
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitUnsubscribe();
            }
        });
    }
}
