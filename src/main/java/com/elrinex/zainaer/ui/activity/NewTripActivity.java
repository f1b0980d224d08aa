package com.elrinex.zainaer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.CareTripActionResult;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.google.gson.JsonObject;

import app.binding.ActivityNewtripBinding;
import app.care.DensityUtil;
import app.care.JsonBeanMapper;
import app.care.PrefsStore;
import app.care.ToastHelper;
import app.map.TripEvent;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup.ColorPickerPopup;
import app.popup.RgbColor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新建轨迹（名称与线路颜色），或修改已有轨迹的名称。
 */
public class NewTripActivity extends BaseActivity {

    public ActivityNewtripBinding binding;
    /** 0 creates a trip; any other value is the trip being renamed. */
    public int tripId;
    public RgbColor doneColor;
    public RgbColor undoneColor;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewTripActivity.class));
    }

    public static void startWithTrip(Context context, int id, String tripName) {
        context.startActivity(new Intent(context, NewTripActivity.class).putExtra("id", id).putExtra("tripName", tripName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newtrip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewtripBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        tripId = getIntent().getIntExtra("id", 0);
        if (tripId != 0) {
            // 重命名时只改名称
            binding.inputTxt.setText(getIntent().getStringExtra("tripName"));
            binding.colorLayout.setVisibility(View.GONE);
        } else {
            doneColor = DensityUtil.getDoneColor();
            undoneColor = DensityUtil.getUndoneColor();
            showColors();
            // The picker writes into the colour it is given, so it gets a copy: cancelling keeps
            // the old one.
            binding.colorDoneLayout.setOnClickListener(v -> ColorPickerPopup.show(this, binding.getRoot(), copy(doneColor), c -> {
                doneColor = c;
                showColors();
                ColorPickerPopup.dismiss();
            }));
            binding.colorUndoneLayout.setOnClickListener(v -> ColorPickerPopup.show(this, binding.getRoot(), copy(undoneColor), c -> {
                undoneColor = c;
                showColors();
                ColorPickerPopup.dismiss();
            }));
        }
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    public static RgbColor copy(RgbColor c) {
        return new RgbColor(c.red, c.green, c.blue);
    }

    public final void showColors() {
        binding.doneColor.setBackgroundColor(Color.rgb(doneColor.red, doneColor.green, doneColor.blue));
        binding.undoneColor.setBackgroundColor(Color.rgb(undoneColor.red, undoneColor.green, undoneColor.blue));
    }

    public final void confirm() {
        final String name = binding.inputTxt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showStyledToast(this, "请输入轨迹名称");
            return;
        }
        ApiService.MemberApi api = ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class);
        if (tripId != 0) {
            api.updateTripName(name, tripId).enqueue(new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    BaseResponseBean body = response.body();
                    if (body == null || body.getCode() != 0) {
                        ToastHelper.showStyledToast(NewTripActivity.this, body == null ? "修改失败" : body.getMsg());
                        return;
                    }
                    // TripFragment.onTripRenamed takes the new name from the note.
                    TripEvent event = new TripEvent();
                    event.setType(16);
                    event.setNote(name);
                    EventBus.getDefault().post(event);
                    finish();
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    ToastHelper.showStyledToast(NewTripActivity.this, "修改失败");
                }
            });
            return;
        }
        // Unfinished part of the line is the start colour, finished part the end colour, as the
        // trip views draw them; the prefs keep them for those views.
        PrefsStore.put("doneColor", JsonBeanMapper.toJsonString(doneColor));
        PrefsStore.put("undoneColor", JsonBeanMapper.toJsonString(undoneColor));
        JsonObject trip = new JsonObject();
        trip.addProperty("tripName", name);
        trip.addProperty("startColor", JsonBeanMapper.toJsonString(undoneColor));
        trip.addProperty("endColor", JsonBeanMapper.toJsonString(doneColor));
        api.saveCareTrip(trip).enqueue(new Callback<CareTripActionResult>() {
            @Override
            public void onResponse(Call<CareTripActionResult> call, Response<CareTripActionResult> response) {
                CareTripActionResult body = response.body();
                if (body == null || body.getCode() != 0 || body.data == null) {
                    ToastHelper.showStyledToast(NewTripActivity.this, body == null ? "创建失败" : body.getMsg());
                    return;
                }
                // TripFragment adds the new trip to its list.
                EventBus.getDefault().post(new TripEvent(4, body.data));
                finish();
            }

            @Override
            public void onFailure(Call<CareTripActionResult> call, Throwable t) {
                ToastHelper.showStyledToast(NewTripActivity.this, "创建失败");
            }
        });
    }
}
