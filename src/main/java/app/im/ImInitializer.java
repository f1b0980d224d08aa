package app.im;

import android.content.Context;

import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CacheBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import app.care.DensityUtil;

/**
 * Makes sure the IM kit is set up and signed in once the main screen opens: the application signs
 * in only at process start, so after a fresh login (maybe as another member) the signed-in row is
 * used from here.
 */
public class ImInitializer {
    public static void init(Context context) {
        ToDoingApplication app = ToDoingApplication.getInstance();
        CacheBean me = DensityUtil.getLoginInfo();
        if (!IMKitClient.hasInit()) {
            app.initSdkByProcess();
        } else if (me != null && !String.valueOf(me.memberId).equals(IMKitClient.account())) {
            app.loginImSession();
        }
    }
}
