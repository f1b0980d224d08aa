/*
 * Base activity that every screen extends. Before the layout exists, it forces a transparent,
 * edge-to-edge status bar and fixes font scale to 1.0 through attachBaseContext, which runs before
 * onCreate. onCreate then inflates the subclass layout from getLayoutId and binds annotated fields
 * with Butter Knife, so subclasses must call super.onCreate before touching views. onDestroy
 * releases that binding and unregisters the activity from the default EventBus. It also has
 * helpers for launching activities, with or without a slide animation, and for overriding screen
 * density.
 */
package com.elrinex.zainaer.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import org.greenrobot.eventbus.EventBus;

import app.care.DensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This stays null until onCreate has bound the views, and onDestroy uses that null to skip
     * cleanup.
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 透明状态栏，布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, once the window is set up, and before the layout is
        // inflated.
        DensityUtil.setImmersive(this);
        // 加载布局文件
        setContentView(getLayoutId());
        // 注解绑定
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An early return here also skips the EventBus unregister below, so cleanup happens only
        // for an activity whose views were bound.
        if (unbinder == null) {
            return;
        }
        unbinder.unbind();
        // 注销本页面的事件订阅
        EventBus.getDefault().unregister(this);
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }


    public abstract int getLayoutId();


    /**
     * Density is the screen width in pixels over 360, clamped to between 2.5 and 3.0. A 1080 px
     * screen gives 3.0 and dpi 480, a 720 px screen gives 2.0, which rises to 2.5 and dpi 400, and
     * a 1440 px screen gives 4.0, which is capped at 3.0.
     */
    public final void adjustScreenDensity() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 按屏幕宽度（以 360 为基准）计算密度，限制在 2.5 ~ 3.0 之间
        float density = Math.max(2.5f, displayMetrics.widthPixels / 360.0f);
        density = Math.min(density, 3f);
        int densityDpi = (int) (160 * density);

        displayMetrics.density = density;
        // scaledDensity is set equal to density, so sp text scales exactly like dp, which fits the
        // fixed font scale.
        displayMetrics.scaledDensity = density;
        displayMetrics.densityDpi = densityDpi;

        Configuration configuration = getResources().getConfiguration();
        configuration.densityDpi = densityDpi;

        getResources().updateConfiguration(configuration, displayMetrics);
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * @param targetClass 要跳转的目标 Activity 类
     *                    功能描述: 启动一个新的 Activity，并且使用从左边滑入的动画效果
     */
    public void startActivityWithSlide(Class<?> targetClass) {
        Intent intent = new Intent(this, targetClass);
        startActivity(intent);
        // 应用从左侧滑入的动画效果
        overridePendingTransition(R.anim.slide_in_from_left,
                R.anim.slide_out_from_left);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 功能说明：
     * 将 App 内部字体缩放固定为原大小
     *
     * @param newBase 原始上下文
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // This runs before onCreate, so every resource the activity loads sees font scale 1.0
        // whatever the system setting is.
        newBase = resetFontScale(newBase);
        super.attachBaseContext(newBase);
    }

    // Create a new context with the font scale reset to 1.0
    public static Context resetFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f; //缩放比例默认恢复正常值
        // The returned context carries the changed configuration, and it must become the base
        // context for the change to apply.
        context = context.createConfigurationContext(configuration);
        return context;
    }


}
