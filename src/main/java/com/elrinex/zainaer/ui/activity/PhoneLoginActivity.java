package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.GetCodeBean;
import com.elrinex.zainaer.bean.GetPhoneNumBean;
import com.elrinex.zainaer.bean.LoginResultBean;
import com.elrinex.zainaer.bean.MemberBean;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import app.binding.PhoneLoginBinding;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手机号登录：验证码登录、本机号码一键登录，另有入口进入密码登录。
 */
public class PhoneLoginActivity extends BaseActivity implements UMTokenResultListener {

    public PhoneLoginBinding binding;
    public CountDownTimer codeTimer;
    public UMVerifyHelper verifyHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneLoginBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Glide.with(this).load(getDrawable(R.mipmap.icon192))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.ivIcon);
        // 《用户协议》 opens PolicyActivity page 2, 《隐私政策》 page 1, as in PolicyDialog.
        String agreement = "我已阅读并同意《用户协议》";
        String policy = "和《隐私政策》";
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPolicy.setText(DensityUtil.createClickableSpan(this, agreement, agreement.indexOf("《"), 6, 5));
        binding.tvPolicy.append(DensityUtil.createClickableSpan(this, policy, policy.indexOf("《"), 6, 4));
        binding.btnGetCode.setOnClickListener(v -> getCode());
        binding.btnLogin.setOnClickListener(v -> codeLogin());
        binding.btnLoginFast.setOnClickListener(v -> fastLogin());
        // 密码登录入口
        TextView pwdLogin = new TextView(this);
        pwdLogin.setText("密码登录");
        pwdLogin.setOnClickListener(v -> launchActivity(PwdLoginActivity.class));
        binding.getRoot().addView(pwdLogin);
        verifyHelper = UMVerifyHelper.getInstance(this, this);
    }

    public final ApiService.LoginApi loginApi() {
        return ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, false).create(ApiService.LoginApi.class);
    }

    /**
     * Nothing is sent before the agreement box is ticked.
     */
    public final boolean checkAgree() {
        if (!binding.cbCheck.isChecked()) {
            ToastHelper.showStyledToast(this, "请先阅读并同意《用户协议》和《隐私政策》");
        }
        return binding.cbCheck.isChecked();
    }

    public final String checkedPhone() {
        String phone = binding.edtPhone.getText().toString();
        if (!DensityUtil.isPhoneNumber(phone)) {
            ToastHelper.showStyledToast(this, getString(R.string.input_number));
            return null;
        }
        return phone;
    }

    //获取验证码
    public final void getCode() {
        if (!checkAgree()) return;
        String phone = checkedPhone();
        if (phone == null) return;
        // Locked while the request runs and, on success, until the countdown ends.
        binding.btnGetCode.setClickable(false);
        loginApi().getPhoneValidCode(phone).enqueue(new Callback<GetCodeBean>() {
            @Override
            public void onResponse(Call<GetCodeBean> call, Response<GetCodeBean> response) {
                GetCodeBean body = response.body();
                if (body != null && body.getCode() == 0) {
                    startCountdown();
                } else {
                    onCodeFailed(body == null ? null : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetCodeBean> call, Throwable t) {
                onCodeFailed(null);
            }
        });
    }

    public final void onCodeFailed(String msg) {
        ToastHelper.showStyledToast(this, TextUtils.isEmpty(msg) ? getString(R.string.get_code_fail) : msg);
        binding.btnGetCode.setClickable(true);
    }

    public final void startCountdown() {
        if (codeTimer != null) codeTimer.cancel();
        // 60 s in 1 s steps, e.g. 59500 ms left shows "59s".
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.btnGetCode.setText(getString(R.string.get_code));
                binding.btnGetCode.setClickable(true);
            }
        }.start();
    }

    //验证码登录
    public final void codeLogin() {
        if (!checkAgree()) return;
        String phone = checkedPhone();
        if (phone == null) return;
        String code = binding.edtCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showStyledToast(this, getString(R.string.null_code));
            return;
        }
        loginApi().phoneCodeLogin(code, phone).enqueue(loginCallback);
    }

    //一键登录：本机号码的令牌换手机号，再用手机号登录
    public final void fastLogin() {
        if (!checkAgree()) return;
        verifyHelper.getLoginToken(this, 5000);
    }

    @Override
    public void onTokenSuccess(String token) {
        runOnUiThread(() -> loginApi().getPhoneNumber("YOUR_UMENG_APP_KEY", verifyHelper.getVerifyId(this), token)
                .enqueue(new Callback<GetPhoneNumBean>() {
                    @Override
                    public void onResponse(Call<GetPhoneNumBean> call, Response<GetPhoneNumBean> response) {
                        GetPhoneNumBean body = response.body();
                        if (body == null || body.getCode() != 0 || TextUtils.isEmpty(body.getData())) {
                            onTokenFailed(body == null ? null : body.getMsg());
                            return;
                        }
                        loginApi().phoneFastLogin(new MemberBean(body.getData())).enqueue(loginCallback);
                    }

                    @Override
                    public void onFailure(Call<GetPhoneNumBean> call, Throwable t) {
                        onTokenFailed(null);
                    }
                }));
    }

    @Override
    public void onTokenFailed(String reason) {
        ToastHelper.showStyledToast(this, "一键登录失败，请使用验证码登录");
    }

    /**
     * Shared by the code and one-click sign-ins: the session is saved before the IM sign-in,
     * which reads it, and before MainActivity starts.
     */
    public Callback<LoginResultBean> loginCallback = new Callback<LoginResultBean>() {
        @Override
        public void onResponse(Call<LoginResultBean> call, Response<LoginResultBean> response) {
            LoginResultBean bean = response.body();
            if (bean == null) return;
            if (!bean.isIsSuccess()) {
                ToastHelper.showStyledToast(PhoneLoginActivity.this, bean.getMsg());
                return;
            }
            if (bean.getData() == null || bean.getData().getCareMember() == null) return;
            DensityUtil.saveLoginInfo(bean);
            ToDoingApplication.getInstance().loginImSession();
            MainActivity.startMainNewTask(PhoneLoginActivity.this);
            finish();
        }

        @Override
        public void onFailure(Call<LoginResultBean> call, Throwable t) {
            ToastHelper.showStyledToast(PhoneLoginActivity.this, "登录失败");
        }
    };

    @Override
    public void onDestroy() {
        if (codeTimer != null) codeTimer.cancel();
        super.onDestroy();
    }
}
