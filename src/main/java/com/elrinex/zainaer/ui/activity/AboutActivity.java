package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrinex.zainaer.ui.view.CustomAboutItemView;

import app.care.DensityUtil;

/**
 * 关于：版本号，以及用户协议、隐私政策、官网三个页面的入口。
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is a column of custom_about_item_view rows.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil.dp2px(this, 12);
        root.setPadding(pad, pad * 3, pad, pad);
        TextView title = new TextView(this);
        title.setText("关于我们");
        title.setTextSize(18);
        root.addView(title);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        CustomAboutItemView versionItem = addItem(root, "版本号", 0);
        versionItem.setRightText(version);
        versionItem.rightArrow.setVisibility(View.GONE);
        // Page numbers of PolicyActivity: 2 user agreement, 1 privacy policy, 3 website.
        addItem(root, "用户协议", 2);
        addItem(root, "隐私政策", 1);
        addItem(root, "官网", 3);
        setContentView(root);
    }

    public final CustomAboutItemView addItem(LinearLayout root, String title, int policyType) {
        CustomAboutItemView item = new CustomAboutItemView(this, null);
        item.getLeftTitle().setText(title);
        if (policyType != 0) {
            item.setOnClickListener(v -> startActivity(new Intent(this, PolicyActivity.class).putExtra("type", policyType)));
        }
        root.addView(item);
        return item;
    }
}
