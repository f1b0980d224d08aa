package app.log;

import android.util.Log;

public class LogUtil {
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
