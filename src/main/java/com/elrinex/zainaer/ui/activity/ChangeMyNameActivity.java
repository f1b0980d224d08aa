/*
 * Lets the user edit either their nickname or their bound phone number, depending on the "type"
 * intent extra (1 or 2). onCreate loads the cached user row with id 10, and initView prefills the
 * edit field from it. viewClicked then routes taps on the clear, get-code, back, cancel and
 * confirm views. A phone change needs two steps: requestCode fetches a verification code and
 * starts a 60-second countdown, then confirm sends the number and the code through updatePhone. On
 * server success both paths write the new value into the cached row, post a MapState event
 * carrying it and close the screen; codeTimer is shared by the countdown, the phone-update
 * callbacks and onBackPressed, which all cancel it.
 */
package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.GetCodeBean;
import com.elrinex.zainaer.bean.IconUpdateBean;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.ToastHelper;

public class ChangeMyNameActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.edt_name)
    public EditText mEdtName;
    @BindView(R.id.edt_code)
    public EditText mEdtCode;
    @BindView(R.id.iv_clear_text)
    public ImageView mIvClear;
    @BindView(R.id.ll_phone)
    public LinearLayout mLlPhone;
    @BindView(R.id.btn_get_code)
    public Button mBtnGetCode;


    /**
     * userCache is the single cache row with id 10; the success callbacks change it in place and
     * save it back through cacheDao.insertOrReplace.
     */
    public CacheBeanDao cacheDao;
    public CacheBean userCache;
    /**
     * Built once in onCreate; each request creates its service interface from this Retrofit
     * instance.
     */
    public Retrofit httpClient;

    /**
     * Read from the intent with a default of 0. With 0, neither initView nor the confirm branch
     * does anything, so the screen keeps its layout defaults and confirm is a no-op.
     */
    public int type;//1昵称 2手机号码
    /**
     * Compared with the confirmed text in updateNickname so that an unchanged nickname closes the
     * screen without a request.
     */
    public String originalName;
    public String originalPhone;
    /**
     * Holds the last text taken from the name field: the trimmed value when a code is requested,
     * then the untrimmed value on confirm. The success callbacks store this value, not the field's
     * current text.
     */
    public String inputText;
    public String inputCode;

    /**
     * At most one countdown is live: startCountdown cancels any earlier timer before creating a
     * new one.
     */
    public CountDownTimer codeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_my_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of 0 applies when no "type" extra was passed.
        type = getIntent().getIntExtra("type", 0);
        cacheDao = DaoManager.getInstance().getCacheBeanDao2();
        httpClient = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
        // greenDAO's unique() yields null when no row matches. initView reads this row's fields
        // directly, so a row with id 10 must exist before the screen opens.
        userCache = cacheDao.queryBuilder().where(CacheBeanDao.Properties.Id.eq(10)).unique();
        // Must run after userCache is loaded, because both branches read from it.
        initView();
    }

    /**
     * For type 1 the phone/code row is hidden, leaving only the name field. For type 2 the same
     * name field takes the new number, is capped at 11 characters and is prefilled with the
     * current phone.
     */
    public final void initView() {
        switch (type) {
            case 1:
                mTvTitle.setText("昵称");
                originalName = userCache.nickName;
                mEdtName.setText(userCache.nickName);
                mLlPhone.setVisibility(View.GONE);
                break;
            case 2:
                mTvTitle.setText("更换绑定手机号");
                mTvContent.setText("新手机号码");
                originalPhone = userCache.phone;
                // setFilters replaces any filters already on the field with this single length
                // cap.
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                mEdtName.setFilters(filters);
                mEdtName.setText(userCache.phone);
                break;
        }
    }

    /**
     * One handler serves all five bound views and dispatches on the view id.
     */
    @OnClick({R.id.iv_clear_text, R.id.btn_get_code, R.id.iv_back, R.id.btn_confirm, R.id.btn_cancel})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_text:
                mEdtName.setText("");
                break;
            case R.id.btn_get_code:
                // The number is trimmed and checked by DensityUtil.isPhoneNumber before any
                // request is made. Invalid input only shows a toast and leaves the button as it
                // was.
                String input = mEdtName.getText().toString().trim();
                if (!DensityUtil.isPhoneNumber(input)) {
                    ToastHelper.showStyledToast(this, getString(R.string.input_number));
                    return;
                }
                inputText = input;
                // The button switches to its sending text and orange background at once.
                // requestCode's callbacks later either restore the green idle state on failure or
                // start the countdown on success.
                mBtnGetCode.setText("发送中...");
                mEdtCode.requestFocus();
                mEdtCode.setFocusable(true);
                mBtnGetCode.setBackgroundResource(R.drawable.btn_orange_bg);
                requestCode(input);
                break;
            case R.id.iv_back:
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // Confirm captures the raw, untrimmed field text; updateNickname and updatePhone
                // read inputText rather than the field.
                inputText = mEdtName.getText().toString();
                switch (type) {
                    case 1:
                        updateNickname();
                        break;
                    case 2:
                        updatePhone();
                        break;
                }
                break;
        }
    }

    /**
     * Requests a code for the phone from LoginApi. A null body or a nonzero result code is routed
     * into the same onFailure method with a null throwable, so both kinds of failure show one
     * toast and reset the button.
     */
    public final void requestCode(String phone) {
        httpClient.create(ApiService.LoginApi.class)
                .getPhoneValidCode(phone)
                .enqueue(new Callback<GetCodeBean>() {
                    @Override
                    public void onResponse(Call<GetCodeBean> call, Response<GetCodeBean> response) {
                        GetCodeBean codeData = response.body();
                        if (codeData == null || codeData.getCode() != 0) {
                            onFailure(call, null);
                            return;
                        }
                        // The success UI goes through runOnUiThread and the failure UI through
                        // mBtnGetCode.post, so both reach the views on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBtnGetCode.setText("发送成功");
                                // The button is made unclickable so no second code can be
                                // requested until the countdown's onFinish or a failure makes it
                                // clickable again.
                                mBtnGetCode.setClickable(false);
                                // 启动 60s 倒计时
                                startCountdown();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<GetCodeBean> call, Throwable t) {
                        ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.get_code_fail));
                        mBtnGetCode.post(() -> {
                            mBtnGetCode.setText(getString(R.string.get_code));
                            mBtnGetCode.setBackgroundResource(R.drawable.btn_green_bg);
                            mBtnGetCode.setClickable(true);
                        });
                    }
                });
    }

    /**
     * Rejects an empty name locally and closes without a request when the name is unchanged.
     * Example: with originalName "Ann", confirming "Ann" just finishes, while "Ann " (trailing
     * space) differs and is sent, because confirm text is not trimmed.
     */
    public final void updateNickname() {
        if (TextUtils.isEmpty(inputText)) {
            ToastHelper.showStyledToast(this, "昵称不能为空");
            return;
        }
        if (TextUtils.equals(inputText, originalName)) {
            finish();
            return;
        }
        httpClient.create(ApiService.UserInfoApi.class)
                .updateNickName(inputText, userCache.memberId)
                .enqueue(new Callback<IconUpdateBean>() {
                    @Override
                    public void onResponse(Call<IconUpdateBean> call, Response<IconUpdateBean> response) {
                        IconUpdateBean data = response.body();
                        if (data == null || data.getCode() != 0) {
                            ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.name_fail));
                        } else {
                            // The cache is updated only when the server returns code 0. The
                            // "update_nickname" event, labelled with the new name, lets other
                            // subscribers refresh.
                            userCache.nickName = inputText;
                            cacheDao.insertOrReplace(userCache);
                            MapState event = new MapState("update_nickname");
                            event.setLabel(inputText);
                            EventBus.getDefault().post(event);
                            ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.update_success));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<IconUpdateBean> call, Throwable t) {
                        // A transport failure closes the screen as well as toasting. A server-side
                        // rejection in onResponse only toasts and keeps the screen open for
                        // another try.
                        finish();
                        ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.name_fail));
                    }
                });
    }

    /**
     * Requires a non-empty code and a phone-shaped inputText. The number is checked again because
     * the field may have been edited after the code was requested, and inputText now holds the
     * untrimmed confirm text.
     */
    public final void updatePhone() {
        inputCode = mEdtCode.getText().toString();
        if (TextUtils.isEmpty(inputCode)) {
            ToastHelper.showStyledToast(this, getString(R.string.null_code));
            return;
        }
        if (!DensityUtil.isPhoneNumber(inputText)) {
            ToastHelper.showStyledToast(this, getString(R.string.input_number));
            return;
        }
        httpClient.create(ApiService.UserInfoApi.class)
                .updatePhone(inputText, inputCode, userCache.memberId)
                .enqueue(new Callback<IconUpdateBean>() {
                    @Override
                    public void onResponse(Call<IconUpdateBean> call, Response<IconUpdateBean> response) {
                        IconUpdateBean data = response.body();
                        if (data == null || data.getCode() != 0) {
                            ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.name_fail));
                        } else {
                            ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.update_success));
                            // The Runnable returns the get-code button to its idle state, clears
                            // the code field and saves the new phone into the cached row. The
                            // event post and finish() follow directly in the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (codeTimer != null) {
                                        codeTimer.cancel();
                                    }
                                    mBtnGetCode.setText(getString(R.string.get_code));
                                    mBtnGetCode.setClickable(true);
                                    mBtnGetCode.setBackgroundResource(R.drawable.btn_green_bg);
                                    mEdtCode.setText("");
                                    userCache.phone = inputText;
                                    cacheDao.insertOrReplace(userCache);
                                }
                            });
                            // "update_phone" carries the new number as its label for subscribers.
                            MapState event = new MapState("update_phone");
                            event.setLabel(inputText);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<IconUpdateBean> call, Throwable t) {
                        ToastHelper.showStyledToast(ChangeMyNameActivity.this, getString(R.string.name_fail));
                        // The countdown is stopped before the screen closes so it no longer
                        // updates the button.
                        if (codeTimer != null) {
                            codeTimer.cancel();
                        }
                        finish();
                    }
                });
    }

    /**
     * Counts 60000 ms in 1000 ms ticks, cancelling any earlier timer first so that only one writes
     * to the button. The label is whole seconds by integer division: a tick at 59400 ms shows
     * "59s". onFinish restores the label, the green background and clickability. The null checks
     * cover view fields cleared by unbinding.
     */
    public final void startCountdown() {
        if (mBtnGetCode == null) return;

        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }

        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mBtnGetCode == null) return;
                mBtnGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                if (mBtnGetCode == null) return;
                mBtnGetCode.setText(getString(R.string.get_code));
                mBtnGetCode.setBackgroundResource(R.drawable.btn_green_bg);
                mBtnGetCode.setClickable(true);
            }
        }.start();
    }

    /**
     * super runs first, then the timer is cancelled and dropped. The back arrow and the cancel
     * button also land here through viewClicked.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }
}
