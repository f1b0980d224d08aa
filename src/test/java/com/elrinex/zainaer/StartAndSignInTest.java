package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.LoginResultBean;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.elrinex.zainaer.custom.msg.TripMessage;
import com.elrinex.zainaer.ui.activity.ChatActivity;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.PhoneLoginActivity;
import com.elrinex.zainaer.ui.activity.PwdLoginActivity;
import com.elrinex.zainaer.ui.activity.SettingActivity;
import com.elrinex.zainaer.ui.activity.UnSubscribeActivity;
import com.elrinex.zainaer.ui.activity.WelcomeActivity;
import com.elrinex.zainaer.util.BMapUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.care.AppConstants;
import app.care.CrashHandler;
import app.care.DensityUtil;
import app.care.PrefsStore;
import app.chat.holder.NameCardViewHolder;
import app.chat.holder.TripViewHolder;
import app.net.ApiClient;
import app.net.ApiService;
import backend.BackendServer.Received;

public class StartAndSignInTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenOpensSignIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.policyDialog.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsStore.getBoolean2("isPrivacyAgree", false));
        assertSame(RuntimeEnvironment.getApplication(), SDKInitializer.getContext());
    }

    @Test
    public void refusingConsentLeavesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.policyDialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(PrefsStore.getBoolean2("isPrivacyAgree", false));
    }

    /** With the signed-in row MainActivity opens as a new task; once agreed, no dialog on later starts. */
    @Test
    public void signedInStartOpensMainAsNewTask() throws Exception {
        signIn("13800000002");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.policyDialog.findViewById(R.id.tv_confirm).performClick();
        assertMainAsNewTask(shadowOf(welcome).getNextStartedActivity());
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(again.policyDialog);
        assertMainAsNewTask(shadowOf(again).getNextStartedActivity());
    }

    /** Nothing is sent for a number that isn't a mobile number, nor before the agreement is ticked. */
    @Test
    public void wrongPhoneIsRefusedWithItsToast() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.edtPhone.setText("13800000003");
        login.binding.btnGetCode.performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", lastToast());
        login.binding.cbCheck.setChecked(true);
        login.binding.edtPhone.setText("1380000000");
        login.binding.btnGetCode.performClick();
        assertEquals(login.getString(R.string.input_number), lastToast());
        login.binding.edtPhone.setText("12800000003");
        login.binding.btnLogin.performClick();
        assertEquals(login.getString(R.string.input_number), lastToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.query() != null && r.query().contains("3800000003")));
    }

    @Test
    public void phoneCodeSignsInAndOpensMain() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.cbCheck.setChecked(true);
        login.binding.edtPhone.setText("13800000001");
        login.binding.btnGetCode.performClick();
        waitFor(() -> server.codeFor("13800000001") != null);
        login.binding.edtCode.setText(server.codeFor("13800000001"));
        login.binding.btnLogin.performClick();
        waitFor(() -> DensityUtil.getLoginInfo() != null);
        CacheBean me = DensityUtil.getLoginInfo();
        assertEquals("13800000001", me.getPhone());
        assertEquals("用户0001", me.nickName);
        assertTrue(me.memberId > 0 && !me.token.isEmpty() && !me.imToken.isEmpty());
        assertEquals(String.valueOf(me.memberId), IMKitClient.account());
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertMainAsNewTask(next);
        // Later calls, here those the main screen makes, carry the session's token.
        int signedIn = server.requests().size();
        openMain(next);
        waitFor(() -> server.requests().stream().skip(signedIn).anyMatch(r -> me.token.equals(r.auth())));
    }

    @Test
    public void oneClickSignsInWithTheCarriersNumber() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.cbCheck.setChecked(true);
        UMVerifyHelper.setPhone(null);
        login.binding.btnLoginFast.performClick();
        assertEquals("一键登录失败，请使用验证码登录", lastToast());
        UMVerifyHelper.setPhone("13800000004");
        try {
            login.binding.btnLoginFast.performClick();
            waitFor(() -> DensityUtil.getLoginInfo() != null);
        } finally {
            UMVerifyHelper.setPhone(null);
        }
        assertEquals("13800000004", DensityUtil.getLoginInfo().getPhone());
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("phoneFastLogin") && r.body().contains("13800000004")));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertMainAsNewTask(shadowOf(login).getNextStartedActivity());
    }

    /** A wrong password shows the backend's message; the right one signs in, and IM follows on the main screen. */
    @Test
    public void passwordSignsInFromTheSignInScreen() throws Exception {
        int id = server.addMember("13800000005", DensityUtil.encodePassword("secret5"), "阿五");
        // IM is still signed in as the member who signed out before.
        NIMClient.getService(AuthService.class).login(LoginInfo.LoginInfoBuilder.loginInfoDefault("999999", "t").build());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ViewGroup root = (ViewGroup) phone.binding.getRoot();
        root.getChildAt(root.getChildCount() - 1).performClick();
        Intent pwdIntent = shadowOf(phone).getNextStartedActivity();
        assertEquals(PwdLoginActivity.class.getName(), pwdIntent.getComponent().getClassName());
        PwdLoginActivity login = Robolectric.buildActivity(PwdLoginActivity.class, pwdIntent).setup().get();
        login.mEdtPhone.setText("13800000005");
        login.mEdtPwd.setText("wrong5");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "密码错误".equals(lastToast()));
        assertNull(DensityUtil.getLoginInfo());
        login.mEdtPwd.setText("secret5");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> DensityUtil.getLoginInfo() != null);
        assertEquals(id, DensityUtil.getLoginInfo().memberId);
        assertEquals("阿五", DensityUtil.getLoginInfo().nickName);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertMainAsNewTask(next);
        openMain(next);
        assertEquals(String.valueOf(id), IMKitClient.account());
    }

    /** A new process signs in to IM from the signed-in row and registers the chat parts, even after an earlier start. */
    @Test
    public void imSignsInAtProcessStart() throws Exception {
        int id = signIn("13800000006");
        startNewProcess();
        assertEquals(String.valueOf(id), IMKitClient.account());
        assertEquals(NameCardViewHolder.class, ChatKitClient.getCustomViewHolder(1008));
        assertEquals(TripViewHolder.class, ChatKitClient.getCustomViewHolder(1009));
        NameCardMessage card = new NameCardMessage();
        card.mName = card.mAvatar = card.mFriendId = card.mFromFriendId = "7";
        assertTrue(CustomAttachment.parse(card.toJson(false)) instanceof NameCardMessage);
        card.mAvatar = null;                          // a contact who never set an avatar
        assertNull(((NameCardMessage) CustomAttachment.parse(card.toJson(false))).mAvatar);
        TripMessage trip = new TripMessage();
        trip.mMemberId = trip.mTripId = trip.mTripName = "7";
        assertTrue(CustomAttachment.parse(trip.toJson(false)) instanceof TripMessage);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(XKitRouter.withKey("imkit://chat/p2pChat.page").withContext(host).navigate());
        assertEquals(ChatActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutDeletesTheSessionAndIcon() throws Exception {
        signIn("13800000007");
        File icon = new File(AppConstants.ICON_DIR + "icon.jpg");
        icon.getParentFile().mkdirs();
        assertTrue(icon.exists() || icon.createNewFile());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.civ_logout).performClick();
        assertTrue(settings.logoutDialog.isShowing());
        settings.logoutDialog.binding.confirmText.performClick();
        assertNull(DensityUtil.getLoginInfo());
        assertFalse(icon.exists());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountDeletionRemovesTheMemberAndLocalData() throws Exception {
        signIn("13800000008");
        UnSubscribeActivity screen = Robolectric.buildActivity(UnSubscribeActivity.class).setup().get();
        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(screen.confirmDialog.isShowing());
        screen.confirmDialog.binding.confirmText.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(DensityUtil.getLoginInfo());
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("unSubscribe") && "phone=13800000008".equals(r.query())));
        LoginResultBean again = ApiClient.getInstance().defaultRetrofit(false).create(ApiService.LoginApi.class)
                .login(DensityUtil.encodePassword("secret1"), "13800000008").execute().body();
        assertEquals("账号不存在", again.getMsg());
    }

    @Test
    public void crashIsReportedWithTheSignedInMember() throws Exception {
        int id = signIn("13800000009");
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom at 13800000009");
        });
        crashing.start();
        crashing.join(5000);
        List<Received> sent = server.requests();
        Received report = sent.stream().filter(r -> r.path().endsWith("insertCrashError")).reduce((a, b) -> b).orElseThrow();
        JsonObject bean = JsonParser.parseString(report.body()).getAsJsonObject();
        assertEquals("13800000009", bean.get("phone").getAsString());
        assertEquals(id, bean.get("memberId").getAsInt());
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, bean.get("model").getAsString());
        assertTrue(bean.get("crash").getAsString().contains("IllegalStateException: boom at 13800000009"));
        assertTrue(bean.get("createTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("1.0.0", bean.get("version").getAsString());
    }

    private static void assertMainAsNewTask(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }

    /** Opens the main screen as the system would, after the launcher initialised the map SDK. */
    private static MainActivity openMain(Intent intent) {
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The text of the last toast shown (the app's styled toasts carry it in tv_content). */
    private static String lastToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_content);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Starts the application again as a new process does: the IM stand-in's state (kept in statics,
     * which live as long as the process) starts empty and a new application object is created.
     */
    private static void startNewProcess() {
        ReflectionHelpers.setStaticField(IMKitClient.class, "initialised", false);
        for (Class<?> c : new Class<?>[]{NIMClient.class, ChatKitClient.class, CustomAttachment.class, XKitRouter.class}) {
            for (String name : new String[]{"SERVICES", "HOLDERS", "TYPES", "ROUTES"}) {
                try {
                    ((Map<?, ?>) ReflectionHelpers.getStaticField(c, name)).clear();
                } catch (RuntimeException absent) {
                    // not this class's field
                }
            }
        }
        assertNotEquals(Boolean.TRUE, IMKitClient.hasInit());
        ToDoingApplication app = new ToDoingApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        app.onCreate();
    }
}
