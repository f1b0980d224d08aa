/*
 * Draws a row of randomly sized orange bars as an animated level meter. Each onDraw picks fresh
 * random heights for barCount bars spread across the canvas width. While playing is true it
 * schedules another redraw after frameDelay ms, so setPlay(true) starts a self-repeating loop and
 * setPlay(false) stops it after the next frame. onMeasure falls back to 300 px per side when the
 * parent gives no exact size.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrinex.zainaer.R;

import java.util.Random;

public class BarGraphView extends View {
    public Paint paint;
    public int barCount = 30;//数量
    public int barWidth = 1;//每个的宽
    public int offset = 10;//偏移量
    public int frameDelay = 100;//刷新间隔
    public boolean playing;

    public BarGraphView(Context context) {
        super(context);
        initPaint();
    }

    public BarGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint(){
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_orange));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),measureHeight(heightMeasureSpec));
    }

    public final int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        // 300 px is the fallback. EXACTLY uses the given size, AT_MOST caps 300 at the limit, and
        // UNSPECIFIED keeps 300. For example, AT_MOST 200 gives 200 and AT_MOST 500 gives 300.
        int result = 300;
        switch (mode){
            case MeasureSpec.EXACTLY:
                result = val;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(300,val);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        Log.i("bar","height:"+result);
        return result;
    }

    public final int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        int result = 300;
        switch (mode){
            case MeasureSpec.EXACTLY:
                result = val;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(300,val);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        Log.i("bar","width:"+result);
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Log.i("bar","onDraw");
        super.onDraw(canvas);
        // A new Random per frame is enough here, since the heights only need to vary from frame to
        // frame.
        Random random = new Random();
        //每个柱子的宽
        barWidth = canvas.getWidth()/barCount;
        for(int index=0;index<barCount;index++){
            //柱子的高度
            int max = canvas.getHeight() * random.nextInt(100)/ 100;
            // max is the canvas height times a random 0 to 99 percent, so it always lies below the
            // full height.
            Log.i("bar","currentHeight:"+max);
            // Each bar runs horizontally from offset px past its slot start to the slot end.
            // Vertically it runs from max to height minus max, so it is centred on the middle:
            // height 300 with max 60 gives a bar from y 60 to 240.
            canvas.drawRect(barWidth*index+offset,max,barWidth*(index+1),getHeight()-max,paint);
        }
        // The redraw is rescheduled only while playing, so clearing the flag ends the loop at the
        // next frame.
        if(!playing)return;
        postInvalidateDelayed(frameDelay);
    }

    public void  setPlay(boolean play){
        this.playing = play;
        if(play){
            // Kicks off the loop; each onDraw then posts the following frame.
            postInvalidateDelayed(frameDelay);
        }
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }


    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Delay in ms between frames; a larger value gives a slower animation.
     */
    public void setSpeed(int frameDelay){
        this.frameDelay = frameDelay;
    }
}
