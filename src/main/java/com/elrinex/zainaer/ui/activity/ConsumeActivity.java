package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.CareMemberConsume;
import com.google.gson.Gson;

import app.care.DensityUtil;
import app.care.PrivacyPrefs;
import app.care.ToastHelper;
import app.map.EventMessage;
import app.net.ApiClient;
import app.net.ApiService;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that submits one member consume record, built from the "bean" intent extra, and then
 * closes every activity in the task.
 */
public class ConsumeActivity extends AppCompatActivity {
    public CareMemberConsume consume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume);
        // If the "bean" extra is missing or empty, consume stays null and the confirm button does
        // nothing.
        String bean = getIntent().getStringExtra("bean");
        if (!TextUtils.isEmpty(bean)) {
            consume = new Gson().fromJson(bean, CareMemberConsume.class);
            // The trip id always comes from DensityUtil and replaces any value the JSON carried.
            consume.setTripId(DensityUtil.getTripId());
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // This is posted before finishAffinity, so the write still runs five seconds after the
            // task's activities have closed, provided the process is still alive.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrivacyPrefs.getInstance().setPrivacyAgreed(true);
                }
            }, 5000);

            finishAffinity();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirmConsume());
    }

    public final void confirmConsume() {
        if (consume == null) return;
        ApiClient.getInstance()
                .buildRetrofit(ApiClient.BASE_URL, true)
                .create(ApiService.MemberApi.class)
                .saveMemberConsume(consume)
                .enqueue(new Callback<CareMarkResult>() {
                    @Override
                    public void onResponse(Call<CareMarkResult> call, Response<CareMarkResult> response) {
                        CareMarkResult saveResult = response.body();
                        // Only code 0 counts as success. A null body or any other code shows the
                        // failure toast and leaves the screen open.
                        if (saveResult != null && saveResult.code == 0) {
                            // Subscribers to "update_consume" use this to reload their consume
                            // data.
                            EventBus.getDefault().post(new EventMessage("update_consume"));
                            ToastHelper.showStyledToast(ConsumeActivity.this, "记录成功");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PrivacyPrefs.getInstance().setPrivacyAgreed(true);
                                }
                            }, 5000);
                            finishAffinity();
                        } else {
                            ToastHelper.showStyledToast(ConsumeActivity.this, "记录失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<CareMarkResult> call, Throwable t) {
                        // A network failure closes the task, but a non-zero result code keeps the
                        // screen open.
                        ToastHelper.showStyledToast(ConsumeActivity.this, "记录失败");
                        finishAffinity();
                    }
                });
    }
}
