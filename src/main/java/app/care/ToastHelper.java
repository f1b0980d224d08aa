/*
 * Shows toasts from any thread by posting each request to a main-looper Handler. Plain short
 * toasts are made new each time. The long-text, styled and green kinds share the static toast and
 * toastText fields. Each reuses the current toast when the last call was of the same kind and
 * rebuilds it otherwise.
 */
package app.care;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elrinex.zainaer.R;

public class ToastHelper {

    /**
     * Created when the class loads and bound to the main looper, so requests from background
     * threads are shown on the UI thread.
     */
    public static Handler mainHandler=new Handler(Looper.getMainLooper());
    public static TextView toastText;
    public static Toast toast;

    public static TextView getToastText() {
        return toastText;
    }

    public static Toast getToast() {
        return toast;
    }

    public static void setToastText(TextView toastText) {
        ToastHelper.toastText = toastText;
    }

    public static void setToast(Toast toast) {
        ToastHelper.toast = toast;
    }

    /**
     * A new toast is made on every call, so rapid calls show one after another.
     */
    public static void showShortResource(final Context context,final int resId){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }
    public static void showShortText(final Context context,final String text){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLongText(final Context context,final String text){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Once created, one plain Toast is reused and only its text changes. The creating
                // call's context is kept; later contexts are ignored.
                if(toast==null || toastText!=null){
                    toast=Toast.makeText(context, text, Toast.LENGTH_LONG);
                    toastText=null;
                }else{
                    toast.setText(text);
                }
                toast.show();
            }
        });
    }

    public static void showStyledToast(final Context context, final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // showStyledToast and showGreenToast share the same toast and toastText fields.
                // The green one tags its text view, so each builds its own layout when the last
                // toast was the other one, and otherwise only replaces the text.
                if (getToast() == null || getToastText() == null || getToastText().getTag() != null) {
                    // A toast with a custom view and no duration set uses Toast's default short
                    // duration.
                    setToast(new Toast(context));
                    View layout = LayoutInflater.from(context).inflate(
                            R.layout.toast_layout, null);
                    setToastText(layout.findViewById(R.id.tv_content));
                    getToastText().setText(text);
                    getToast().setView(layout);
                } else {
                    getToastText().setText(text);
                }
                getToast().show();
            }
        });
    }


    public static void showGreenToast(final Context context,final String text) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getToast() == null || getToastText() == null || getToastText().getTag() == null) {
                    setToast(new Toast(context));
                    View layout = LayoutInflater.from(context).inflate(
                            R.layout.toast_layout_green, null);
                    setToastText(layout.findViewById(R.id.tv_content));
                    // The tag is the only marker that tells the green layout from the styled one.
                    // The layout id serves only as a non-null value.
                    getToastText().setTag(R.layout.toast_layout_green);
                    getToastText().setText(text);
                    getToast().setView(layout);
                } else {
                    getToastText().setText(text);
                }
                getToast().show();
            }
        });
    }
}
