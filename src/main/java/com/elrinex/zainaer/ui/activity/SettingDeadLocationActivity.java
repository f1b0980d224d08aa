/*
 * Shows a settings screen with two items, background keep-alive (app management) and location
 * permission. Each item opens a brand-specific guide and is coloured green or orange by its
 * current state. Descriptions and click handlers are set once in onCreate. initView runs on every
 * onResume, so the colours follow changes the user makes in the guides or in system settings.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.view.CustomItemView;

import xyz.kumaraswamy.autostart.Autostart;

import permissions.PermissionQuery;

import app.care.DensityUtil;
import app.care.DeviceBrand;
import app.care.PermissionChecker;

public class SettingDeadLocationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.civ_app_manage)
    public CustomItemView civAppManage;
    @BindView(R.id.civ_location_allow)
    public CustomItemView civLocationAllow;

    @Override
    public int getLayoutId() {
        return R.layout.setting_dead_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDescriptions();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    /**
     * State checks run only when DeviceBrand.isXiaomi() returns true. For any other result both
     * items always show orange.
     */
    public final void initView() {
        if (DeviceBrand.isXiaomi()) {
            // Green needs both conditions: the Autostart library reports auto-start as enabled,
            // and PermissionQuery.isGranted passes for the battery-optimisation permission string.
            // If either fails, the item stays orange.
            if (Autostart.INSTANCE.isAutoStartEnabled(this) && PermissionQuery.isGranted(this, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                civAppManage.setBackGround(R.drawable.setting_btn_green);
            } else {
                civAppManage.setBackGround(R.drawable.dialog_orange_bg);
            }
            // Only the state value 2 turns the item green; every other value from
            // getLocationPermissionState shows orange.
            if (PermissionChecker.getLocationPermissionState(this) == 2) {
                civLocationAllow.setBackGround(R.drawable.setting_btn_green);
            } else {
                civLocationAllow.setBackGround(R.drawable.dialog_orange_bg);
            }
        } else {
            civLocationAllow.setBackGround(R.drawable.dialog_orange_bg);
            civAppManage.setBackGround(R.drawable.dialog_orange_bg);
        }
        // Text colours and the white arrow are reapplied after either branch.
        civAppManage.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        civAppManage.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        civAppManage.setRightArrowBg(R.mipmap.arrow_right_white);
        civLocationAllow.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        civLocationAllow.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        civLocationAllow.setRightArrowBg(R.mipmap.arrow_right_white);
    }

    public final void initListeners() {
        ivBack.setOnClickListener(this::onBackClick);
        civAppManage.setOnClickListener(this::onAppManageClick);
        civLocationAllow.setOnClickListener(this::onLocationClick);
    }

    /**
     * The two description views are looked up with findViewById, not through bound fields. Both
     * texts pass the same three bracketed keywords to highlightKeywords.
     */
    public final void initDescriptions() {
        String[] keywords = {"《轨迹》", "《标记》", "《定位》"};
        int tv_first_desc_id = R.id.tv_first_desc;
        CharSequence firstDescText2 = DensityUtil.highlightKeywords("此项设置目的是为了保证在应用最小化和手机息屏状态下，软件在后台能够持续运行\n" +
                        "从而保证《轨迹》《标记》以及《定位》功能的准确性",
                keywords);
        ((TextView) findViewById(tv_first_desc_id)).setText(firstDescText2);
        int tv_second_desc_id = R.id.tv_second_desc;
        CharSequence secondDescText2 = DensityUtil.highlightKeywords("此项设置目的是为了保证在应用最小化和手机息屏状态下，软件能持续精准定位\n" +
                        "从而保证《轨迹》《标记》以及《定位》功能的准确性",
                keywords);
        ((TextView) findViewById(tv_second_desc_id)).setText(secondDescText2);
    }

    private void onBackClick(View v) {
        finish();
    }


    /**
     * Any result other than isXiaomi() being true opens the HuaWei auto-start guide.
     */
    private void onAppManageClick(View v) {
        if (DeviceBrand.isXiaomi()) {
            Intent intent = new Intent(this, XiaoMiSettingAutoAppActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HuaWeiSettingAutoAppActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same brand split as onAppManageClick, here for the location guide.
     */
    private void onLocationClick(View v) {
        if (DeviceBrand.isXiaomi()) {
            Intent intent2 = new Intent(this, XiaoMiSettingLocationActivity.class);
            startActivity(intent2);
        } else {
            Intent intent2 = new Intent(this, HuaWeiSettingLocationActivity.class);
            startActivity(intent2);
        }
    }

}
