/*
 * Draws a round press-and-hold button: idle, it shows a filled circle with an outer ring, and
 * while held it shows a larger filled circle with an arc growing clockwise from the top.
 * onTouchEvent feeds both gesture detectors, starts a handler task 500 ms after touch down that
 * raises progress by 1 every 100 ms, and clears the state on release or cancel. The internal
 * detector marks long presses and reports them and confirmed single taps to the listener, and
 * onRelease is sent only when a long press came before the release. Reaching maxProgress triggers
 * onFinish, and the next draw resets the bar.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elrinex.zainaer.R;
import com.nirvana.tools.core.AppUtils;

import androidx.annotation.Nullable;

import androidx.core.view.GestureDetectorCompat;

public class CircleProgressBar extends View {

    /**
     * Shared fill for the idle circle and the enlarged pressed circle.
     */
    public Paint fillPaint;
    public Paint progressPaint; // 进度画笔
    public Paint ringPaint;

    public int strokeWidth; // 圆圈的线条宽度
    public int radius; // 圆圈的半径
    public RectF arcBounds; // 使用RectF来定义圆弧的边界
    public int padding; // 用于绘制的内边距
    /**
     * Side of the square drawing area, recomputed on each draw as the smaller of width and height.
     */
    public int viewWidth , viewHeight;

    public int maxProgress = 100; // 最大进度值
    public int progress; // 当前进度
    /**
     * Runs progressRunnable on the looper of the thread that constructs the view.
     */
    public Handler handler = new Handler();
    /**
     * True from touch down until release, cancel or a full bar; selects the pressed drawing.
     */
    public boolean pressed = false; // 按钮是否被按下

    /**
     * Set by the detector's long press and cleared on touch down, single tap and release; decides
     * whether a release is reported.
     */
    public boolean longPressed;
    /**
     * Touch down time in milliseconds, reset to zero on release.
     */
    public long pressStartTime;

    /**
     * External detector supplied by the owner; onTouchEvent calls it on every event without a null
     * check, so it must be set before touches arrive.
     */
    public GestureDetector gestureDetector;
    public GestureDetectorCompat touchHelper;

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    /**
     * Callbacks for a confirmed tap, the start of a long press, a release after a long press, and
     * a full bar.
     */
    public interface OnProgressTouchListener {

        void onSingleTap(CircleProgressBar progressBar);

        void onLongPress2(CircleProgressBar progressBar);

        void onRelease(CircleProgressBar progressBar);

        void onFinish();

    }

    public OnProgressTouchListener listener;

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.listener = listener;
    }

    // 构造函数
    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }
    // 初始化画笔等属性
    public final void initPaints(Context context) {

        // The padding equals the 7 dp stroke width and insets the arc and the ring from the view
        // edge.
        strokeWidth = AppUtils.dp2px(context , 7);
        this.padding = strokeWidth;

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(context.getResources().getColor(R.color.record_btn_color));
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(context.getResources().getColor(R.color.image_color_orange));
        progressPaint.setStrokeWidth(AppUtils.dp2px(context , 5));
        progressPaint.setStyle(Paint.Style.STROKE);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(context.getResources().getColor(R.color.record_btn_color));
        ringPaint.setStrokeWidth(8); // 这里应考虑dp到px的转换
        ringPaint.setStyle(Paint.Style.STROKE);

        // 初始化圆圈半径
        radius = AppUtils.dp2px(context , 35); // 默认半径

        // 初始化RectF时可以不指定具体的left, top, right, bottom，在onDraw中根据实际大小进行调整
        arcBounds = new RectF();

        // Internal detector, separate from the one set through setGestureDetector; both receive
        // every touch event.
        touchHelper = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                postInvalidate();
                if(listener != null){
                    listener.onLongPress2(CircleProgressBar.this);
                }
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                longPressed = false;
                if(listener != null){
                    listener.onSingleTap(CircleProgressBar.this);
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();

        if(viewWidth != viewHeight){
            viewWidth = Math.min(viewWidth , viewHeight);
            viewHeight = viewWidth;
        }

        // With a 35 dp radius the pressed circle grows to about 41 dp. The arc sweep is progress /
        // maxProgress * 360, so 25 of 100 sweeps 90 degrees from the top at -90.
        if(pressed){
            // 按钮按下时，绘制一个放大的填充圆
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (float) (radius * 1.17), fillPaint);
            // 进度不超过最大值时，绘制进度弧形
            if (progress <= maxProgress) {
                arcBounds.left = padding;
                arcBounds.top = padding;
                arcBounds.right = viewWidth - padding;
                arcBounds.bottom = viewHeight - padding;
                canvas.drawArc(arcBounds, -90, ((float) progress / maxProgress) * 360, false, progressPaint);


                // 如果进度已达到最大值，重置状态以准备下次触发
                if (progress == maxProgress) {
                    progress = 0; // 重置进度
                    handler.removeCallbacks(progressRunnable); // 移除进度更新任务
                    pressed = false; // 重置按钮状态
                }
            }
        }else {
            // 按钮未按下时，绘制填充圆和外圈圆环
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, fillPaint);
            arcBounds.left = padding;
            arcBounds.top = padding;
            arcBounds.right = viewWidth - padding;
            arcBounds.bottom = viewHeight - padding;
            canvas.drawArc(arcBounds, 0, 360, false, ringPaint);
        }
    }

    /**
     * Adds one step per run; from touch down the bar is full after about 500 + 100 * 100 ms,
     * roughly 10.5 s. The check uses <=, so after reaching maxProgress one more run is queued; a
     * draw at the full value removes it and clears the pressed state.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progress += 1; // 进度增加，步长可以根据需求调整
            postInvalidate(); // 请求重绘View
            // onFinish fires when the step lands exactly on maxProgress, while the view still
            // shows as pressed.
            if (progress == maxProgress && listener != null) {
                listener.onFinish();
            }

            // 继续更新进度
            if (progress <= maxProgress) {
                handler.postDelayed(this, 100); // 每隔一定时间更新进度
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the switch, and returning true below keeps this
        // view receiving the rest of the gesture.
        gestureDetector.onTouchEvent(event);
        touchHelper.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                pressStartTime = System.currentTimeMillis();
                // Progress starts only after a 500 ms delay, so a touch released sooner never
                // moves the bar.
                handler.postDelayed(progressRunnable, 500); // 开始进度更新
                longPressed = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onRelease is sent only for a hold the detector marked as a long press; any
                // release then cancels the pending step and resets pressed, start time and
                // progress.
                if(longPressed){
                    longPressed  = false;
                    long time = 0;
                    if(pressStartTime > 0){
                        time = (System.currentTimeMillis() - pressStartTime) / 1000;
                    }
                    postInvalidate();
                    if(listener != null){
                        listener.onRelease(this);
                    }
                }
                handler.removeCallbacks(progressRunnable); // 停止进度更新
                pressed = false;
                pressStartTime = 0;
                progress = 0; // 重置进度
                break;
        }
        return true;
    }

}
