package app.care;

import android.content.Context;
import android.os.Build;

import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CrashBean;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.net.ApiClient;

/**
 * The default uncaught-exception handler: reports the crash through MemberApi.insertCrashError
 * (waiting at most 3 s for the answer) and then hands the exception to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            final CrashBean bean = buildReport(ex);
            // Sent from its own thread: the crashing one may be the main thread.
            Thread sender = new Thread(() -> {
                try {
                    ApiClient.getInstance().createMemberApi().insertCrashError(bean).execute();
                } catch (Exception ignored) {
                }
            });
            sender.start();
            sender.join(3000);
        } catch (Throwable ignored) {
        }
        if (previous != null) previous.uncaughtException(thread, ex);
    }

    public CrashBean buildReport(Throwable ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        CrashBean bean = new CrashBean();
        bean.crash = trace.toString();
        bean.model = Build.MANUFACTURER + " " + Build.MODEL;
        bean.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        try {
            bean.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        try {
            CacheBean user = DensityUtil.getLoginInfo();
            if (user != null) {
                bean.phone = user.phone;
                bean.memberId = user.memberId;
            }
        } catch (Exception ignored) {
            // the database may be what failed
        }
        return bean;
    }
}
