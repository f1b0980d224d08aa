/*
 * Reads and writes values in one private SharedPreferences file named by PREFS_NAME, using the
 * application instance when no context is given. putValue commits synchronously and reports the
 * result. putAsync commits on a new thread and reports nothing. Integer, String, Boolean, Float
 * and Long values are stored, and each getter reads one of these types with a caller default.
 */
package app.care;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.elrinex.zainaer.ToDoingApplication;

public class PrefsStore {


    public static final String PREFS_NAME = "ToDoing_SP";
    public static final String KEY_LAST_LOCATION = "lastLocation";
    public static final String KEY_HOME_CONFIG = "homeConfigData";


    /**
     * An empty or null key returns false without touching storage. A null value removes the key. A
     * value of any other type, such as Double, adds no change, yet the commit still runs and its
     * result is returned.
     */
    public static boolean putValue(Context context, String key, Object value) {
        if (TextUtils.isEmpty(key)) return false;
        if(context==null) context = ToDoingApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        if (value == null) {
            e.remove(key);
        } else {
            if (value instanceof Integer) {
                e.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                e.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                e.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                e.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                e.putLong(key, (Long) value);
            }
        }
        // commit writes on the calling thread. An exception is logged and becomes false.
        try {
            return e.commit();
        } catch (Exception ex) {
            Log.e(PREFS_NAME, ex.getMessage());
        }
        return false;
    }

    /**
     * The getters always use the application context. A key stored with another type makes
     * SharedPreferences throw ClassCastException, for example getInt2 on a key saved as a String.
     */
    public static boolean getBoolean2(String key, boolean defValue) {
        Context context = ToDoingApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static int getInt2(String key, int defValue) {
        Context context = ToDoingApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getLong2(String key, long defValue) {
        Context context = ToDoingApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static String getString2(String key, String defValue) {
        Context context = ToDoingApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * Errors are logged and swallowed, so the caller cannot tell whether the key was removed.
     */
    public static void remove2(String key) {
        try {
            Context context = ToDoingApplication.getInstance();
            SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            sp.edit().remove(key).commit();
            sp.edit().commit();
        } catch (Exception ex) {
            Log.e(PREFS_NAME, ex.getMessage());
        }
    }

    /**
     * Same as putValue with the application context, but the success flag is dropped.
     */
    public static void put(String key, Object value) {
        putValue(null, key, value);
    }

    /**
     * Each call starts its own thread, so two quick writes to the same key run in no fixed order,
     * and either value may be the one left stored.
     */
    public static void putAsync(final String key, Object value) {
        new Thread(new PrefsWriteTask(key,value)).start();
    }

    /**
     * Captures the application context when built. Unlike putValue, a null value matches no type
     * here, so nothing is written and the key is not removed.
     */
    public static class PrefsWriteTask implements Runnable {
        public Context appContext;
        public String key;
        public Object value;
        public PrefsWriteTask(String key,Object value) {
            this.key=key;
            this.value=value;
            this.appContext = ToDoingApplication.getInstance();
        }
        @Override
        public void run() {
            if(TextUtils.isEmpty(PREFS_NAME)) return;
            if(TextUtils.isEmpty(key)) return;
            SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = sp.edit();
            if (value instanceof Integer) {
                e.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                e.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                e.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                e.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                e.putLong(key, (Long) value);
            }
            try {
                e.commit();
            } catch (Exception ex) {
                Log.e(PREFS_NAME, ex.getMessage());
            }
        }
    }

}
