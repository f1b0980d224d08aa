package app.im;

import android.content.Context;
import android.text.TextUtils;

import com.elrinex.zainaer.ToDoingApplication;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * Makes sure the IM kit is set up and signed in once the main screen opens: the application signs
 * in only at process start, so after a fresh login the signed-in row is used from here.
 */
public class ImInitializer {
    public static void init(Context context) {
        ToDoingApplication app = ToDoingApplication.getInstance();
        if (!IMKitClient.hasInit()) {
            app.initSdkByProcess();
        } else if (TextUtils.isEmpty(IMKitClient.account())) {
            app.loginImSession();
        }
    }
}
