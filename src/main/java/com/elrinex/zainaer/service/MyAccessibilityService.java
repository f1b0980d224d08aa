package com.elrinex.zainaer.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CareMemberConsume;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.ui.activity.ConsumeActivity;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.care.DensityUtil;

/**
 * Watches the payment apps' windows. When one shows a successful payment, it reads the amount
 * (the first "¥12.34" on screen) and opens ConsumeActivity with the consume to record, at the
 * last known location. The same payment screen is reported once.
 */
public class MyAccessibilityService extends AccessibilityService {
    public static final Pattern AMOUNT = Pattern.compile("[¥￥]\\s*([0-9]+(?:\\.[0-9]{1,2})?)");
    public String lastScreen;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) return;
        StringBuilder text = new StringBuilder();
        collect(root, text);
        String screen = text.toString();
        if (!screen.contains("支付成功") && !screen.contains("付款成功")) {
            lastScreen = null;
            return;
        }
        Matcher m = AMOUNT.matcher(screen);
        if (!m.find() || screen.equals(lastScreen)) return;
        lastScreen = screen;
        CareMemberConsume consume = new CareMemberConsume();
        consume.setConsume(Double.parseDouble(m.group(1)));
        consume.setConsumeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        consume.setMemberId(DensityUtil.getMemberId());
        LocationInfo location = ToDoingApplication.getInstance().getLastLocation();
        if (location != null) {
            consume.setLatitude(location.latitude);
            consume.setLongitude(location.longitude);
        }
        Intent intent = new Intent(this, ConsumeActivity.class);
        intent.putExtra("bean", new Gson().toJson(consume));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static void collect(AccessibilityNodeInfo node, StringBuilder out) {
        if (node.getText() != null) out.append(node.getText()).append('\n');
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) collect(child, out);
        }
    }

    @Override
    public void onInterrupt() {
    }
}
