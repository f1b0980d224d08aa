/*
 * Resizes views in proportion to screen width, taking a 1080-pixel-wide screen as the base and
 * then multiplying by 0.85. scaleActivity walks the window's decor view depth first and multiplies
 * each view's fixed width and height, padding and text size by the same factor. Scaling works on
 * current values, so running it twice on the same views compounds.
 */
package app.care;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewScaler {

    /**
     * 缩放 activity 中的所有子 View
     *
     * @param activity
     */
    public static void scaleActivity(Activity activity){
        if(activity==null)return;
        View rootView=activity.getWindow().getDecorView();
        // The decor view itself is not adjusted, only the views inside it.
        if(rootView instanceof ViewGroup){
            scaleChildren((ViewGroup)rootView);
        }
    }

    public static void adjustViewSize(View view) {
        if(view==null)return;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if(layoutParams==null)return;
            // Only positive sizes are scaled. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left as
            // they are.
            if (layoutParams.width>0) {
                layoutParams.width = scaleDimension(view.getContext(),layoutParams.width);
            }
            if (layoutParams.height>0) {
                layoutParams.height = scaleDimension(view.getContext(),layoutParams.height);
            }
        view.setPadding(scaleDimension(view.getContext(),view.getPaddingLeft()),
             scaleDimension(view.getContext(),view.getPaddingTop()),
                scaleDimension(view.getContext(),view.getPaddingRight()),
                scaleDimension(view.getContext(),view.getPaddingBottom()));
        if(view instanceof TextView){
            TextView tv = (TextView)view;
            // getTextSize returns pixels. The int cast drops the fraction before scaling, and the
            // result is set back in pixels.
            float dp = tv.getTextSize();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,scaleDimension(view.getContext(),(int)dp) );
        }

        // Setting the params back requests a new layout with the changed sizes.
        view.setLayoutParams(layoutParams);
      }


    public static void scaleChildren(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
             adjustViewSize(view);
            if (view instanceof ViewGroup) {
                scaleChildren((ViewGroup) view);
            }
        }
    }


    public static int scaleDimension(Context context, int value) {
        // Rounds to the nearest pixel. On a 1080-wide screen the factor is 0.85, so 100 becomes
        // 85. On a 1440-wide screen it is about 1.133, so 100 becomes 113.
        return Math.round(value * getScaleFactor(context));
    }

    /**
     * A null context gives 1, which leaves values unchanged. Density is only logged. The result
     * depends on widthPixels alone, which is read again on every call.
     */
    public static float getScaleFactor(Context context) {
        if(context==null)return 1f;
        Resources resources=context.getResources();
        DisplayMetrics dm=resources.getDisplayMetrics();
        float screenWidthDp=dm.widthPixels/1080f;
        Log.e("density:",""+dm.density);
        Log.e("widthPixels:",""+dm.widthPixels);
        return  0.85f*screenWidthDp;
    }
}
