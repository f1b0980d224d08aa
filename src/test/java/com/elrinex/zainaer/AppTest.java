package com.elrinex.zainaer;

import com.elrinex.zainaer.bean.LoginResultBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import app.care.DensityUtil;
import app.net.ApiClient;
import app.net.ApiService;
import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/** Base of the app's tests: the backend stand-in on 127.0.0.1 with the base-URL setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Retrofit answers on the main thread only on Android, which it tells by the VM name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        System.setProperty("java.vm.name", vm);
        server = BackendServer.start(0);
        System.setProperty("zainaer.baseUrl", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAtBackend() {
        ApiClient.BASE_URL = server.url();
    }

    /** Process-wide state outlives a test: each test starts with a new event bus and new file roots. */
    @Before
    public void resetProcessStatics() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps the roots of the first test's folders; each test has folders of its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * ButterKnife ignores clicks until its re-enable post runs on the main looper; a test that ends
     * before that (the looper is reset) would otherwise mute every later test's bound clicks.
     */
    @Before
    public void enableBoundClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Registers a member on the backend and signs in as the app does (CacheBean row 10); returns its id. */
    protected static int signIn(String phone) throws Exception {
        String password = DensityUtil.encodePassword("secret1");
        int id = server.addMember(phone, password, "用户" + phone.substring(7));
        LoginResultBean answer = ApiClient.getInstance().defaultRetrofit(false)
                .create(ApiService.LoginApi.class).login(password, phone).execute().body();
        DensityUtil.saveLoginInfo(answer);
        return id;
    }

    /** Runs the main looper until the condition holds (network answers come back on other threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached in 5 s");
    }
}
