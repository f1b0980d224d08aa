/*
 * Draws one trip's track as a small thumbnail from a TrackItem's point list: a stroked polyline,
 * or a single dot when there are fewer than two distinct points. The colour comes from the shared
 * done and undone colour settings. The done colour is used when the attached CareTripBean has
 * status 2, and the undone colour otherwise. The item is given through the TrackItem constructor
 * or setRecyleElement, which also asks for a redraw. With no item or no point list nothing is
 * drawn.
 */
package com.elrinex.zainaer.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.elrinex.zainaer.bean.CareTripBean;

import androidx.annotation.Nullable;

import app.popup.RgbColor;

import app.care.DensityUtil;
import app.care.MapUtils;

import recycler.TrackItem;

public class TripCanvasView extends View {

    public TrackItem element;

    public CareTripBean tripBean;

    public TripCanvasView(Context context) {
        super(context);
    }

    public TripCanvasView(Context context, TrackItem element) {
        super(context);
        this.element = element;
        // Data of any other type leaves tripBean null, which later selects the undone colour.
        this.tripBean = element != null && element.data instanceof CareTripBean ? (CareTripBean) element.data : null;
    }

    public TripCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TripCanvasView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TripCanvasView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // tripBean comes from setRecyleElement or the TrackItem constructor; without it the
        // inactive color is used.
        if (element == null) return;
        if (element.points == null) return;
        RgbColor activeColor = DensityUtil.getDoneColor();
        RgbColor inactiveColor = DensityUtil.getUndoneColor();
        // endColor and startColor are only names for the done and undone colours; one of them is
        // picked, and no gradient is drawn.
        int endColor = Color.rgb(activeColor.red, activeColor.green, activeColor.blue);
        int startColor = Color.rgb(inactiveColor.red, inactiveColor.green, inactiveColor.blue);
        Paint paint = new Paint();
        if (tripBean != null && tripBean.status == 2) {
            paint.setColor(endColor);
            // The shadow uses radius 5 and offset (2, 2) in the same colour as the stroke.
            paint.setShadowLayer(5, 2, 2, endColor);
        } else {
            paint.setColor(startColor);
            paint.setShadowLayer(5, 2, 2, startColor);
        }
        // 不足两个点或两点重合时只画一个圆点
        if (element == null || element.points == null || element.points.size() <= 1) {
            // The dot's centre is (w, w), where w is a sixth of the screen width less 36dp. For
            // example, a 1080px screen at 3x density gives (1080 - 108) / 6 = 162px.
            int width = (MapUtils.getScreenWidth() - DensityUtil.dp2px(36)) / 6;
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width, width, DensityUtil.dp2px(4), paint);
            return;
        } else if (element.points.size() == 2 && element.points.get(0).equals(element.points.get(1))) {
            int width = (MapUtils.getScreenWidth() - DensityUtil.dp2px(36)) / 6;
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(width, width, DensityUtil.dp2px(4), paint);
            return;
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(DensityUtil.dp2px(2));
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setAntiAlias(true);
            paint.setDither(true);
            Path path = new Path();
            // Coordinates go into the path unchanged, so the points are expected already in this
            // view's pixel space.
            path.moveTo(element.points.get(0).x, element.points.get(0).y);
            for (android.graphics.Point point : element.points) {
                path.lineTo(point.x, point.y);
            }
            canvas.drawPath(path, paint);
            return;
        }
    }

    public void setRecyleElement(TrackItem element) {
        this.element = element;
        // Requires a non-null element whose data is a CareTripBean or null, because the cast here
        // is unchecked.
        tripBean = (CareTripBean) element.data;
        // invalidate schedules onDraw, so a reused view shows the new track.
        invalidate();
    }
}
