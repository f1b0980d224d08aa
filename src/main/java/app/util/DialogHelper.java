/*
 * Builds and shows modal alert dialogs. createDialogBuilder adds only the buttons that have both a
 * label and a listener. showDialog adds a title and message, then disables dismissal by outside
 * touch and by the back key. It shows the dialog, logs any failure from show, and returns the
 * dialog either way.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.log.LogUtil;

public class DialogHelper {
    public static AlertDialog.Builder createDialogBuilder(Context context, String title, String negative,
                                                          DialogInterface.OnClickListener negativeListener,
                                                          String positive, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A button needs both a non-empty label and a non-null listener. For example, "OK" with a
        // null listener adds no positive button.
        if (!TextUtils.isEmpty(positive) && positiveListener != null) {
            builder.setPositiveButton(positive, positiveListener);
        }
        if (!TextUtils.isEmpty(negative) && negativeListener != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String body, String negative,
                                    DialogInterface.OnClickListener negativeListener,
                                    String positive, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder
                = createDialogBuilder(context, title, negative, negativeListener, positive, positiveListener);
        builder.setTitle(title);
        builder.setMessage(body);
        Dialog dialog = builder.create();
        // Together with the key listener below, this leaves the buttons or code as the only ways
        // to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume the back key so the dialog stays open
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes both the down and up events of the back key.
                    return true;
                }
                // Every other key falls through to the dialog's default handling.
                return false;
            }
        });
        // show can throw, for example when the context's window is no longer valid. The error is
        // logged and the dialog is still returned, so callers can check isShowing.
        try {
            dialog.show();
        } catch (Throwable e) {
            LogUtil.error("mspl","showDialog ", e);
        }
        return dialog;
    }
}
