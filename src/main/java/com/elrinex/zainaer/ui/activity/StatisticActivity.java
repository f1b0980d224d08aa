/*
 * Shows a member statistics screen. initView first sets a title and icon for each row, then
 * initData requests a StatisticsResult from the server and showStatistics fills in the values. The
 * rows keep whatever text the layout gave them until a response with a body and code 0 arrives. A
 * failed call, an empty body or any other code changes nothing.
 */
package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.StatisticsResult;

import app.binding.ActivityStatisticBinding;

import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.care.TypefaceHelper;

public class StatisticActivity extends AppCompatActivity {

    public ActivityStatisticBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate and setContentView so the content is laid out
        // behind the status bar, which is made transparent on the next line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData run, since both use it.
        binding = ActivityStatisticBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public final void initData() {
        // enqueue returns immediately, so onCreate finishes before any statistics arrive.
        ApiClient.getInstance().defaultRetrofit(true)
                .create(ApiService.MemberApi.class)
                .queryMemberStatistics()
                .enqueue(new Callback<StatisticsResult>() {
                    @Override
                    public void onResponse(Call<StatisticsResult> call, Response<StatisticsResult> response) {
                        // body() is null for unsuccessful HTTP responses, so those are dropped
                        // here, along with any body whose code is not 0.
                        StatisticsResult body = response.body();
                        if (body != null) {
                            if (body.getCode() == 0) {
                                // Posting to the UI thread keeps the view updates on the main
                                // thread, whichever thread the callback runs on.
                                runOnUiThread(() -> showStatistics(body));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatisticsResult> call, Throwable throwable) {

                    }
                });
    }

    public final void showStatistics(StatisticsResult result) {
        //显示记录空间和使用空间
        if (result.getData().getTotalCapacity() == -1) {
            binding.usableCloudSize.itemText.setText("无限");
        } else {
            // Remaining space is total minus used. A negative result is clamped to 0; otherwise it
            // is divided by 1024 twice with truncation. Example: 104857600 - 52428800 = 52428800,
            // shown as "50M", while 1572864 shows as "1M".
            long value = result.getData().getTotalCapacity() - result.getData().getUseCapacity();
            if (value < 0) {
                value = 0;
            } else {
                value = value / 1024 / 1024;
            }
            binding.usableCloudSize.itemText.setText(value + "M");
        }
        // Local and cloud usage go through the same truncating division, with no clamp.
        long value2 = result.getData().getLocalSpace() / 1024 / 1024;
        binding.usedLocalSize.itemText.setText(value2 + "M");
        TypefaceHelper.applyFont(this, binding.usedLocalSize.itemText);
        long value3 = result.getData().getUseCapacity() / 1024 / 1024;
        binding.usedCloudSize.itemText.setText(value3 + "M");
        TypefaceHelper.applyFont(this, binding.usedCloudSize.itemText);
        //显示月份天数
        binding.usableLeastDay.itemText.setText(result.getData().getMemberDays() + "");
        TypefaceHelper.applyFont(this, binding.usableLeastDay.itemText);
        // The font for the cloud-space row is applied here, after its text was set in either
        // branch above.
        TypefaceHelper.applyFont(this, binding.usableCloudSize.itemText);
        //显示标记点和轨迹点
        binding.markerCount.itemText.setText(result.getData().getMarkNum() + "");
        TypefaceHelper.applyFont(this, binding.markerCount.itemText);
        binding.consumeCount.itemText.setText(result.getData().getConsumeNum() + "");
        TypefaceHelper.applyFont(this, binding.consumeCount.itemText);
        binding.tripCount.itemText.setText(result.getData().getTripNum() + "");
        TypefaceHelper.applyFont(this, binding.tripCount.itemText);
        binding.picCount.itemText.setText(result.getData().getPhotoNum() + "");
        TypefaceHelper.applyFont(this, binding.picCount.itemText);
        binding.videoCount.itemText.setText(result.getData().getVideoNum() + "");
        TypefaceHelper.applyFont(this, binding.videoCount.itemText);
        binding.textCount.itemText.setText(result.getData().getTextNum() + "");
        TypefaceHelper.applyFont(this, binding.textCount.itemText);
        binding.audioCount.itemText.setText(result.getData().getAudioNum() + "");
        TypefaceHelper.applyFont(this, binding.audioCount.itemText);
    }

    /**
     * Titles and icons are fixed and set before the request, so the rows are labelled even if no
     * data ever arrives.
     */
    public final void initView() {
        binding.backIcon.setOnClickListener(v -> finish());
        binding.usableLeastDay.itemTitle.setText("订阅剩余日期");
        binding.usableLeastDay.itemIcon.setImageResource(R.drawable.member_days);
        binding.usableCloudSize.itemTitle.setText("可用云空间");
        binding.usableCloudSize.itemIcon.setImageResource(R.drawable.usable_cloud_size);
        binding.usedLocalSize.itemTitle.setText("本地已存储");
        binding.usedLocalSize.itemIcon.setImageResource(R.drawable.used_local);
        binding.usedCloudSize.itemTitle.setText("云端已存储");
        binding.usedCloudSize.itemIcon.setImageResource(R.drawable.used_cloud_size);
        binding.markerCount.itemTitle.setText("标记点数量");
        binding.markerCount.itemIcon.setImageResource(R.drawable.marker_count);
        binding.consumeCount.itemTitle.setText("支付点数量");
        binding.consumeCount.itemIcon.setImageResource(R.drawable.consume_count);
        binding.tripCount.itemTitle.setText("轨迹数量");
        binding.tripCount.itemIcon.setImageResource(R.drawable.trip_count);
        binding.picCount.itemTitle.setText("照片数量");
        binding.picCount.itemIcon.setImageResource(R.drawable.pic_count);
        binding.videoCount.itemTitle.setText("视频数量");
        binding.videoCount.itemIcon.setImageResource(R.drawable.video_count);
        binding.textCount.itemTitle.setText("文字数量");
        binding.textCount.itemIcon.setImageResource(R.drawable.text_count);
        binding.audioCount.itemTitle.setText("音频数量");
        binding.audioCount.itemIcon.setImageResource(R.drawable.audio_count);
    }
}
