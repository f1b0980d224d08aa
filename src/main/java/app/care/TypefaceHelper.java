package app.care;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies the digit font from assets/fonts/digit.ttf.
 */
public class TypefaceHelper {
    public static final String FONT_PATH = "fonts/digit.ttf";
    private static Typeface typeface;

    public static void applyFont(Context context, TextView textView) {
        if (context == null || textView == null) return;
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
        }
        textView.setTypeface(typeface);
    }
}
