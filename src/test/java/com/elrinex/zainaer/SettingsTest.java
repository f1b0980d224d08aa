package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.service.BackService;
import com.elrinex.zainaer.service.MyAccessibilityService;
import com.elrinex.zainaer.ui.activity.AboutActivity;
import com.elrinex.zainaer.ui.activity.ChangeMyNameActivity;
import com.elrinex.zainaer.ui.activity.ConsumeActivity;
import com.elrinex.zainaer.ui.activity.HuaWeiSettingAutoAppActivity;
import com.elrinex.zainaer.ui.activity.HuaWeiSettingLocationActivity;
import com.elrinex.zainaer.ui.activity.IconEditActivity;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.PolicyActivity;
import com.elrinex.zainaer.ui.activity.PreviewIconActivity;
import com.elrinex.zainaer.ui.activity.SelectIconActivity;
import com.elrinex.zainaer.ui.activity.SettingActivity;
import com.elrinex.zainaer.ui.activity.SettingConsumeMarkActivity;
import com.elrinex.zainaer.ui.activity.SettingDeadLocationActivity;
import com.elrinex.zainaer.ui.activity.StatisticActivity;
import com.elrinex.zainaer.ui.activity.VipActivity;
import com.elrinex.zainaer.ui.activity.WelcomeActivity;
import com.elrinex.zainaer.ui.activity.XiaoMiSettingAccessibleActivity;
import com.elrinex.zainaer.ui.activity.XiaoMiSettingAutoAppActivity;
import com.elrinex.zainaer.ui.activity.XiaoMiSettingLocationActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.view.CustomItemView;
import com.elrinex.zainaer.util.BMapUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.care.AppConstants;
import app.care.DensityUtil;
import app.care.ToastHelper;
import app.net.ApiClient;
import app.net.ApiService;
import backend.BackendServer;
import me.kareluo.imaging.IMGEditActivity;

public class SettingsTest extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** Requests the backend had before this test (the stand-in serves the whole class). */
    private static int before;

    @Before
    public void countFromHere() {
        before = server.requests().size();
        new File(AppConstants.ICON_DIR + "icon.jpg").delete();
    }

    @After
    public void closeScreens() {
        // Screens left alive would stay subscribed to EventBus into the next test.
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** SettingActivity as MainActivity's marker-tab top button 4 starts it (SettingActivity.start). */
    private SettingActivity openSettings() {
        return open(SettingActivity.class, new Intent(app(), SettingActivity.class));
    }

    /** Pauses and resumes the screen, as when coming back to it. */
    private void comeBackTo(Activity screen) {
        opened.stream().filter(c -> c.get() == screen).findFirst().get().pause().resume();
    }

    /** Opens the screen the activity started last, after checking it is the expected one. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        return started(shadowOf(from).getNextStartedActivity(), type);
    }

    private <T extends Activity> T started(Intent next, Class<T> type) {
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    private static int background(CustomItemView row) {
        return shadowOf(row.binding.itemLayout.getBackground()).getCreatedFromResId();
    }

    private static long count(Predicate<BackendServer.Received> p) {
        List<BackendServer.Received> all = server.requests();
        return all.subList(before, all.size()).stream().filter(p).count();
    }

    private static long calls(String endpoint) {
        return count(r -> r.path().endsWith(endpoint));
    }

    private static String toast() {
        ShadowLooper.idleMainLooper();
        return ToastHelper.getToastText() == null ? null : ToastHelper.getToastText().getText().toString();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String headImg() {
        return DensityUtil.getLoginInfo().getHeadImg();
    }

    // ---- avatar ----

    @Test
    public void avatarFromTheCameraIsUploadedAndSet() throws Exception {
        signIn("13800001501");
        grant(Manifest.permission.CAMERA);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.civ_icon).performClick();
        settings.actionSheet.takePhotoText.performClick();

        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.elrinex.zainaer.provider", output.getAuthority());
        // The camera app writes the photo to the file behind the URI it was given.
        assertEquals(output, FileProvider.getUriForFile(app(), "com.elrinex.zainaer.provider", settings.cropFile));
        try (OutputStream out = new FileOutputStream(settings.cropFile)) {
            out.write("photo from the camera".getBytes());
        }
        shadowOf(settings).receiveResult(camera.intent, Activity.RESULT_OK, null);

        waitFor(() -> calls("updateHeadImg") == 1 && headImg().startsWith(server.url() + "files/"));
        assertEquals(1, calls("fileUpload"));
        assertTrue(new File(AppConstants.ICON_DIR + "icon.jpg").isFile());
        waitFor(() -> settings.mCIvIcon.getRightIcon().getDrawable() != null);
    }

    /** The screen recreated while the camera app is in front still uploads the photo the camera returns. */
    @Test
    public void avatarFromTheCameraIsUploadedAfterTheScreenWasRecreated() throws Exception {
        signIn("13800001519");
        grant(Manifest.permission.CAMERA);
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.civ_icon).performClick();
        settings.actionSheet.takePhotoText.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        try (OutputStream out = new FileOutputStream(settings.cropFile)) {
            out.write("photo from the camera".getBytes());
        }
        SettingActivity recreated = (SettingActivity) opened.get(opened.size() - 1).recreate().get();
        shadowOf(recreated).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);

        waitFor(() -> calls("updateHeadImg") == 1 && headImg().startsWith(server.url() + "files/"));
        assertEquals(1, calls("fileUpload"));
    }

    /** Photos in two folders, as MediaStore lists them (newest first). */
    private static final List<String> gallery = new ArrayList<>();

    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE});
            for (String path : gallery) c.addRow(new Object[]{path, new File(path).getName(), new File(path).length()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Fills the phone's gallery with camera/a.jpg, camera/b.jpg and shots/c.jpg; opens the picker from settings. */
    private SelectIconActivity openPicker(SettingActivity settings) throws Exception {
        gallery.clear();
        File root = app().getExternalFilesDir(null);
        for (String name : new String[]{"camera/a.jpg", "camera/b.jpg", "shots/c.jpg"}) {
            File f = new File(root, name);
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("image " + name).getBytes());
            }
            gallery.add(f.getPath());
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.civ_icon).performClick();
        settings.actionSheet.pickFromText.performClick();
        SelectIconActivity picker = follow(settings, SelectIconActivity.class);
        waitFor(() -> picker.photoAdapter.getItemCount() == 3 && picker.dirs.size() == 3);
        return picker;
    }

    @Test
    public void avatarPickedFromAFolderIsUploadedAndShownInSettings() throws Exception {
        signIn("13800001502");
        SettingActivity settings = openSettings();
        ShadowLooper.idleMainLooper();
        assertNull(settings.mCIvIcon.getRightIcon().getDrawable());
        SelectIconActivity picker = openPicker(settings);

        picker.findViewById(R.id.ll_window).performClick();
        RecyclerView folders = picker.dirPopup.getContentView().findViewById(R.id.rv_pop);
        int shots = 0;
        while (!picker.dirs.get(shots).getPath().endsWith("shots")) shots++;
        assertEquals(1, picker.dirs.get(shots).getCount());
        holder(folders, shots).itemView.findViewById(R.id.rl_check).performClick();
        assertEquals("shots", picker.mTvMenu.getText().toString());
        assertEquals(1, picker.photoAdapter.getItemCount());

        holder(picker.mRv, 0).itemView.findViewById(R.id.imageView).performClick();
        IconEditActivity edit = follow(picker, IconEditActivity.class);
        assertTrue(edit.imagePath.endsWith("shots/c.jpg"));
        edit.findViewById(R.id.tv_yes).performClick();

        waitFor(() -> calls("updateHeadImg") == 1 && headImg().startsWith(server.url()));
        assertTrue(edit.isFinishing());
        assertTrue(picker.isFinishing());
        assertEquals(getString(R.string.icon_update_success), toast());
        // update_icon reached the settings screen, which shows the saved icon.
        waitFor(() -> settings.mCIvIcon.getRightIcon().getDrawable() != null);
    }

    @Test
    public void avatarPreviewedAndEditedIsUploaded() throws Exception {
        signIn("13800001503");
        SettingActivity settings = openSettings();
        SelectIconActivity picker = openPicker(settings);
        picker.findViewById(R.id.tv_preview).performClick();
        assertEquals(getString(R.string.select_first), toast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        holder(picker.mRv, 1).itemView.findViewById(R.id.imageView).performClick();
        shadowOf(picker).getNextStartedActivity(); // the editor, left with back
        assertEquals(getString(R.string.preview_1), picker.mTvPreview.getText().toString());
        picker.findViewById(R.id.tv_preview).performClick();
        PreviewIconActivity preview = follow(picker, PreviewIconActivity.class);
        assertEquals(gallery.get(1), preview.imagePath);

        preview.findViewById(R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult editing = shadowOf(preview).getNextStartedActivityForResult();
        IMGEditActivity editor = open(IMGEditActivity.class, editing.intent);
        assertTrue(editor.isFinishing());
        shadowOf(preview).receiveResult(editing.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        preview.findViewById(R.id.tv_confirm).performClick();

        waitFor(() -> calls("updateHeadImg") == 1 && headImg().startsWith(server.url()));
        assertEquals(1, calls("fileUpload"));
        waitFor(preview::isFinishing);
        assertEquals(SettingActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerOpensOnlyOnceStorageIsGranted() {
        SettingActivity settings = signedInSettings("13800001504");
        settings.findViewById(R.id.civ_icon).performClick();
        settings.actionSheet.pickFromText.performClick();
        Intent asking = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asking.getAction());
        assertEquals(600, shadowOf(settings).getLastRequestedPermission().requestCode);

        String[] asked = shadowOf(settings).getLastRequestedPermission().requestedPermissions;
        settings.onRequestPermissionsResult(600, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(settings).getNextStartedActivity());

        grant(asked);
        settings.onRequestPermissionsResult(600, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SelectIconActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    private SettingActivity signedInSettings(String phone) {
        try {
            signIn(phone);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return openSettings();
    }

    private static String getString(int id) {
        return app().getString(id);
    }

    // ---- nick name and phone ----

    @Test
    public void nickNameAndPhoneChangeAndSettingsFollow() throws Exception {
        SettingActivity settings = signedInSettings("13800001505");
        assertEquals("1505", settings.mCIvPhone.getRightText().getText().toString());

        settings.findViewById(R.id.civ_name).performClick();
        ChangeMyNameActivity name = follow(settings, ChangeMyNameActivity.class);
        assertEquals("用户1505", name.mEdtName.getText().toString());
        name.mEdtName.setText("小明");
        name.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "小明".equals(settings.mCIvName.getRightText().getText().toString()));
        assertEquals("小明", DensityUtil.getLoginInfo().getNickName());
        assertTrue(name.isFinishing());

        settings.findViewById(R.id.civ_change_phone).performClick();
        ChangeMyNameActivity phone = follow(settings, ChangeMyNameActivity.class);
        phone.mEdtName.setText("13900001505");
        phone.mBtnGetCode.performClick();
        waitFor(() -> server.codeFor("13900001505") != null && !phone.mBtnGetCode.isClickable());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", phone.mBtnGetCode.getText().toString());
        phone.mEdtCode.setText(server.codeFor("13900001505"));
        phone.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "13900001505".equals(settings.mCIvPhone.getRightText().getText().toString()));
        waitFor(() -> "13900001505".equals(DensityUtil.getLoginInfo().getPhone()));
        assertTrue(phone.isFinishing());
    }

    @Test
    public void emptyNameMissingCodeAndBadPhoneAreRefused() {
        SettingActivity settings = signedInSettings("13800001506");
        settings.findViewById(R.id.civ_name).performClick();
        ChangeMyNameActivity name = follow(settings, ChangeMyNameActivity.class);
        name.mEdtName.setText("");
        name.findViewById(R.id.btn_confirm).performClick();
        assertEquals("昵称不能为空", toast());

        settings.findViewById(R.id.civ_change_phone).performClick();
        ChangeMyNameActivity phone = follow(settings, ChangeMyNameActivity.class);
        phone.mEdtName.setText("1390000");
        phone.mBtnGetCode.performClick();
        assertEquals(getString(R.string.input_number), toast());
        phone.findViewById(R.id.btn_confirm).performClick();
        assertEquals(getString(R.string.null_code), toast());
        phone.mEdtCode.setText("123456");
        phone.findViewById(R.id.btn_confirm).performClick();
        assertEquals(getString(R.string.input_number), toast());

        assertEquals(0, calls("updateNickName") + calls("updatePhone") + calls("phoneValidCode"));
        assertFalse(name.isFinishing() || phone.isFinishing());
    }

    // ---- statistics ----

    private StatisticActivity openStatistics(SettingActivity settings) throws Exception {
        settings.findViewById(R.id.civ_statistic).performClick();
        StatisticActivity stats = follow(settings, StatisticActivity.class);
        waitFor(() -> stats.binding.usableCloudSize.itemText.getText().length() > 0);
        return stats;
    }

    @Test
    public void statisticsShowTheMembersFigures() throws Exception {
        int me = signIn("13800001507");
        server.setCapacity(me, 5L << 20);
        CareMarkBean mark = new CareMarkBean();
        mark.recordsType = 1;
        mark.size = 2L << 20;
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class).saveCareMark(mark).execute();

        StatisticActivity stats = openStatistics(openSettings());
        assertEquals("3M", stats.binding.usableCloudSize.itemText.getText().toString());
        assertEquals("2M", stats.binding.usedCloudSize.itemText.getText().toString());
        assertEquals("2M", stats.binding.usedLocalSize.itemText.getText().toString());
        assertEquals("1", stats.binding.markerCount.itemText.getText().toString());
        assertEquals("1", stats.binding.picCount.itemText.getText().toString());
        assertEquals("0", stats.binding.tripCount.itemText.getText().toString());
        assertEquals("0", stats.binding.usableLeastDay.itemText.getText().toString());
        assertEquals("可用云空间", stats.binding.usableCloudSize.itemTitle.getText().toString());
    }

    @Test
    public void aMembersCloudIsUnlimited() throws Exception {
        int me = signIn("13800001508");
        server.setMemberVip(me, 30);
        StatisticActivity stats = openStatistics(openSettings());
        assertEquals("无限", stats.binding.usableCloudSize.itemText.getText().toString());
        assertEquals("30", stats.binding.usableLeastDay.itemText.getText().toString());
    }

    // ---- membership ----

    @Test
    public void aPurchaseStaysUnpaidAndChangesNothing() throws Exception {
        SettingActivity settings = signedInSettings("13800001509");
        settings.findViewById(R.id.civ_vip).performClick();
        VipActivity vip = follow(settings, VipActivity.class);
        waitFor(() -> vip.adapter.getItemCount() == 2);
        ViewGroup root = (ViewGroup) ((ViewGroup) vip.findViewById(android.R.id.content)).getChildAt(0);
        ((View) root.getChildAt(4)).performClick(); // 支付宝 before a plan is chosen
        assertEquals("请选择会员套餐", toast());

        RecyclerView plans = (RecyclerView) root.getChildAt(1);
        holder(plans, 1).itemView.findViewById(R.id.rl_container).performClick();
        assertEquals("年度会员", vip.selectedEquity.getName());
        root.getChildAt(3).performClick(); // 微信支付
        waitFor(() -> calls("WXPaymentOrderMall") == 1 && "订单未支付".equals(toast()));
        assertTrue(count(r -> r.path().endsWith("WXPaymentOrderMall") && r.body().contains("\"equityId\":2")) == 1);

        StatisticActivity stats = openStatistics(settings);
        assertEquals("0", stats.binding.usableLeastDay.itemText.getText().toString());
        assertEquals("100M", stats.binding.usableCloudSize.itemText.getText().toString());
    }

    // ---- about and policy pages ----

    /** Opens the PolicyActivity the screen started and gives "title url". */
    private String policyPage(Activity from) {
        PolicyActivity page = follow(from, PolicyActivity.class);
        return page.mTvTitle.getText() + " " + shadowOf(page.mWvLoad).getLastLoadedUrl();
    }

    private static void clickLink(TextView text, int index) {
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[index].onClick(text);
    }

    @Test
    public void eachPolicyPageLoadsItsUrl() {
        String privacy = "隐私政策 http://a.app.example/privacy.html", agreement = "用户协议 http://app.example/registration/agreement.html";
        SettingActivity settings = signedInSettings("13800001510");
        settings.findViewById(R.id.civ_agreement).performClick();
        assertEquals(agreement, policyPage(settings));
        settings.findViewById(R.id.civ_policy).performClick();
        assertEquals(privacy, policyPage(settings));

        settings.findViewById(R.id.civ_about).performClick();
        AboutActivity about = follow(settings, AboutActivity.class);
        ViewGroup rows = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(2).performClick();
        assertEquals(agreement, policyPage(about));
        rows.getChildAt(3).performClick();
        assertEquals(privacy, policyPage(about));
        rows.getChildAt(4).performClick();
        assertEquals("在哪儿官网 http://app.example/", policyPage(about));

        settings.findViewById(R.id.civ_vip).performClick();
        VipActivity vip = follow(settings, VipActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) vip.findViewById(android.R.id.content)).getChildAt(0);
        clickLink((TextView) root.getChildAt(2), 0);
        assertEquals("会员订阅服务协议 http://app.example/member/agreement.html", policyPage(vip));

        WelcomeActivity welcome = open(WelcomeActivity.class, new Intent(app(), WelcomeActivity.class));
        clickLink(welcome.policyDialog.contentText, 0);
        assertEquals(agreement, policyPage(welcome));
        clickLink(welcome.policyDialog.contentText, 1);
        assertEquals(privacy, policyPage(welcome));
    }

    // ---- keep-alive guides ----

    private static void phoneMadeBy(String maker) {
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setBrand(maker);
    }

    /** Autostart on, battery optimisation off for the app, location always allowed. */
    private static void keepAliveAllowed() {
        app().getSharedPreferences("autostart", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app().getPackageName(), true);
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void keepAliveGuidesOnAXiaomiPhone() {
        phoneMadeBy("Xiaomi");
        SettingActivity settings = signedInSettings("13800001511");
        assertEquals(R.drawable.dialog_orange_bg, background(settings.deadLocationBtn));
        settings.findViewById(R.id.dead_location_btn).performClick();
        SettingDeadLocationActivity guide = follow(settings, SettingDeadLocationActivity.class);
        assertEquals(R.drawable.dialog_orange_bg, background(guide.civAppManage));
        assertEquals(R.drawable.dialog_orange_bg, background(guide.civLocationAllow));

        guide.civAppManage.performClick();
        XiaoMiSettingAutoAppActivity autoApp = follow(guide, XiaoMiSettingAutoAppActivity.class);
        autoApp.binding.startSettingButton.performClick();
        assertEquals("com.miui.securitycenter", shadowOf(autoApp).getNextStartedActivity().getComponent().getPackageName());
        guide.civLocationAllow.performClick();
        XiaoMiSettingLocationActivity location = follow(guide, XiaoMiSettingLocationActivity.class);
        location.btnSetting.performClick();
        Intent editor = shadowOf(location).getNextStartedActivity();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());

        keepAliveAllowed();
        comeBackTo(guide);
        assertEquals(R.drawable.setting_btn_green, background(guide.civAppManage));
        assertEquals(R.drawable.setting_btn_green, background(guide.civLocationAllow));
        comeBackTo(settings);
        assertEquals(R.drawable.setting_btn_green, background(settings.deadLocationBtn));
    }

    @Test
    public void otherPhonesGetTheHuaweiGuidesAndTheSameKeepAliveCheck() {
        phoneMadeBy("HUAWEI");
        keepAliveAllowed();
        SettingActivity settings = signedInSettings("13800001512");
        assertEquals(R.drawable.setting_btn_green, background(settings.deadLocationBtn));
        settings.findViewById(R.id.dead_location_btn).performClick();
        SettingDeadLocationActivity guide = follow(settings, SettingDeadLocationActivity.class);
        assertEquals(R.drawable.dialog_orange_bg, background(guide.civAppManage));

        guide.civAppManage.performClick();
        HuaWeiSettingAutoAppActivity autoApp = follow(guide, HuaWeiSettingAutoAppActivity.class);
        autoApp.btnSetting.performClick();
        assertEquals("com.huawei.systemmanager", shadowOf(autoApp).getNextStartedActivity().getComponent().getPackageName());
        guide.civLocationAllow.performClick();
        HuaWeiSettingLocationActivity location = follow(guide, HuaWeiSettingLocationActivity.class);
        location.btnSetting.performClick();
        assertEquals("已设置", toast());
        assertNull(shadowOf(location).getNextStartedActivity());
    }

    // ---- payment records ----

    private static AccessibilityNodeInfo screen(String... texts) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        for (String t : texts) {
            AccessibilityNodeInfo child = AccessibilityNodeInfo.obtain();
            child.setText(t);
            shadowOf(root).addChild(child);
        }
        return root;
    }

    private static void allowPaymentReading() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new android.content.ComponentName(app(), MyAccessibilityService.class).flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void aPaymentIsReadRecordedAndTheBillsRefresh() throws Exception {
        phoneMadeBy("Xiaomi");
        signIn("13800001513");
        BMapUtil.initMapSdk(app());
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        waitFor(() -> main.getBMapFragment() != null);
        BMapFragment map = main.getBMapFragment();
        map.mBtnBillList.performClick();
        waitFor(() -> calls("findMyConsumeList") == 1);

        main.findViewById(R.id.navi_top_4).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.consume_mark_btn).performClick();
        SettingConsumeMarkActivity guide = follow(settings, SettingConsumeMarkActivity.class);
        assertEquals(R.drawable.dialog_orange_bg, background(guide.accessibleBtn));
        guide.accessibleBtn.performClick();
        follow(guide, XiaoMiSettingAccessibleActivity.class);
        allowPaymentReading();
        comeBackTo(guide);
        assertEquals(R.drawable.setting_btn_green, background(guide.accessibleBtn));
        assertEquals(R.drawable.setting_btn_green, background(guide.floatingWindowBtn));

        MyAccessibilityService reader = Robolectric.setupService(MyAccessibilityService.class);
        shadowOf(reader).setRootInActiveWindow(screen("支付成功", "¥23.50", "完成"));
        reader.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        ConsumeActivity consume = started(shadowOf(reader).getNextStartedActivity(), ConsumeActivity.class);
        assertEquals(23.5, consume.consume.getConsume(), 0.001);
        consume.findViewById(R.id.tv_confirm).performClick();

        waitFor(() -> calls("saveMemberConsume") == 1 && calls("findMyConsumeList") == 2);
        assertTrue(count(r -> r.path().endsWith("saveMemberConsume") && r.body().contains("23.5")) == 1);
        assertTrue(consume.isFinishing());
        assertEquals("记录成功", toast());
    }

    @Test
    public void onlyANewPaymentScreenIsRecordedAndCancelRecordsNothing() throws Exception {
        signIn("13800001514");
        MyAccessibilityService reader = Robolectric.setupService(MyAccessibilityService.class);
        AccessibilityEvent changed = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        shadowOf(reader).setRootInActiveWindow(screen("确认付款", "¥9.90"));
        reader.onAccessibilityEvent(changed);
        assertNull(shadowOf(reader).getNextStartedActivity());

        shadowOf(reader).setRootInActiveWindow(screen("付款成功", "￥9.9"));
        reader.onAccessibilityEvent(changed);
        Intent first = shadowOf(reader).getNextStartedActivity();
        reader.onAccessibilityEvent(changed);
        assertNull(shadowOf(reader).getNextStartedActivity());

        ConsumeActivity consume = started(first, ConsumeActivity.class);
        consume.findViewById(R.id.tv_cancel).performClick();
        assertTrue(consume.isFinishing());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(0, calls("saveMemberConsume"));
    }

    @Test
    public void backServiceFloatsOnlyWithTheOverlayPermission() {
        BackService without = Robolectric.setupService(BackService.class);
        assertNotNull(shadowOf(without).getLastForegroundNotification());
        assertNull(without.window);
        without.onDestroy();

        ShadowSettings.setCanDrawOverlays(true);
        BackService with = Robolectric.setupService(BackService.class);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(with.windowManager)).getViews().contains(with.window.getRoot()));
        with.onDestroy();
    }
}
