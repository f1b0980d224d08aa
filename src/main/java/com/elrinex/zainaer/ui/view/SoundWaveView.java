package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Live level of the audio being recorded: one bar per sample, the newest on the right, its height
 * the amplitude against MediaRecorder's maximum (32767).
 */
public class SoundWaveView extends View {
    public static final int BARS = 40;
    public final float[] levels = new float[BARS];
    public int count;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Adds one sample, e.g. MediaRecorder.getMaxAmplitude(). */
    public void addAmplitude(int amplitude) {
        levels[count % BARS] = Math.min(1f, Math.max(0, amplitude) / 32767f);
        count++;
        invalidate();
    }

    public void clear() {
        count = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) BARS, mid = getHeight() / 2f;
        int shown = Math.min(count, BARS);
        for (int i = 0; i < shown; i++) {
            float h = Math.max(2, levels[(count - shown + i) % BARS] * mid);
            float x = (BARS - shown + i) * w;
            canvas.drawRect(x + w / 4, mid - h, x + w * 3 / 4, mid + h, paint);
        }
    }
}
