/*
 * Keeps one shared, non-cancelable progress dialog. It is created with the first caller's context
 * and rebuilt after each dismiss.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;

import com.elrinex.zainaer.R;

public class ProgressDialog2 {
    public static Dialog dialog;

    public static void show(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.popu_showprogress);
        }
        // Applied on every show, so the back key and outside taps cannot close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
