/*
 * Dims the whole view with translucent black except a circular window, for framing a round crop.
 * The view is measured as a square from its width, and onDraw centres the hole in that square with
 * a fixed 50 px margin on each side.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class CircleCropView extends View {

    public final int margin = 50;


    public CircleCropView(Context context) {
        super(context);
    }

    public CircleCropView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CircleCropView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CircleCropView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        Rect rect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        // For a 600 px wide canvas the radius is 250 and the centre is (300, 300), leaving 50 px
        // between the circle and each edge of the square.
        int radius = rect.width()/2 - margin;
        path.addCircle(rect.left + radius + margin, rect.top + radius + margin,
                radius, Path.Direction.CW);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setARGB(151, 0, 0, 0);


        // Clipping with DIFFERENCE removes the circle from the drawable area, so the rectangle
        // fill covers only the area outside it; save and restore keep the clip from affecting
        // later drawing.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the height follow the width, which the
        // circle placement in onDraw relies on.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
