/*
 * Signs a user in with a phone number and password. The login button checks the phone format and
 * that the password is non-empty, encodes the password with DensityUtil, and sends both through a
 * LoginApi created from ApiClient for BASE_URL. If a successful reply carries a care member, it is
 * saved, MainActivity is started as a new task, and this screen finishes. A rejected login shows
 * the server's message, and a network failure shows a fixed toast.
 */
package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.LoginResultBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import com.bumptech.glide.request.RequestOptions;

import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.care.ToastHelper;
import app.care.DensityUtil;

public class PwdLoginActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.edt_phone)
    public EditText mEdtPhone;
    /**
     * Bound to the edt_code view; its text is read as the password in viewClicked.
     */
    @BindView(R.id.edt_code)
    public EditText mEdtPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.btn_login})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = mEdtPhone.getText().toString();
                // The phone is checked first, so when both inputs are bad only the phone message
                // shows. Each failed check returns before any request is made.
                if (!DensityUtil.isPhoneNumber(phone)) {
                    ToastHelper.showStyledToast(this, getString(R.string.input_number));
                    return;
                }

                String pwd = mEdtPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastHelper.showStyledToast(this, "密码不能为空");
                    return;
                }
                // login takes the encoded password first and the phone second, the same order it
                // passes to LoginApi.login.
                login(DensityUtil.encodePassword(pwd), phone);
                break;
        }
    }

    public final void initView() {
        new RequestOptions();
        RequestOptions secondRoundCenterCrop =
                RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(this).load(getDrawable(R.mipmap.icon192)).apply(secondRoundCenterCrop).into(mIvIcon);
    }

    //登录
    public final void login(String pwd, String phone) {
        // A Retrofit instance and LoginApi are built again on every login call.
        ApiService.LoginApi loginApi =
                ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, false).create(ApiService.LoginApi.class);
        Call<LoginResultBean> call = loginApi.login(pwd, phone);
        // enqueue sends the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so the toasts, navigation and finish below run there.
        call.enqueue(new Callback<LoginResultBean>() {
            @Override
            public void onResponse(Call<LoginResultBean> call, Response<LoginResultBean> response) {
                LoginResultBean loginResultBean = response.body();
                // An HTTP error gives a null body and returns with no message. So does a success
                // without data or care member, below.
                if (loginResultBean == null) {
                    return;
                }
                if (!loginResultBean.isIsSuccess()) {
                    ToastHelper.showStyledToast(PwdLoginActivity.this, loginResultBean.getMsg());
                    return;
                }
                if (loginResultBean.getData() == null || loginResultBean.getData().getCareMember() == null) {
                    return;
                }
                // Saving comes first, so the stored login is in place before MainActivity starts
                // and this screen finishes.
                DensityUtil.saveLoginInfo(loginResultBean);

                MainActivity.startMainNewTask(PwdLoginActivity.this);

                finish();

            }

            @Override
            public void onFailure(Call<LoginResultBean> call, Throwable t) {
                ToastHelper.showStyledToast(PwdLoginActivity.this, "登录失败");
            }
        });
    }
}
