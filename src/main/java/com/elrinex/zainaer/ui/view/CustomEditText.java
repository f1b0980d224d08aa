/*
 * Edit text that rules light grey horizontal lines across the padded content area, one per text
 * line, drawing them before the text so the text sits on top.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CustomEditText extends AppCompatEditText {

    public List<Integer> lines = new ArrayList<>();

    public Paint linePaint;
    public TextPaint textPaint;

    public CustomEditText(@NonNull Context context) {
        super(context);
        initPaints();
    }

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    /**
     * linePaint is a light grey stroke used for the rules.
     */
    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.LTGRAY);

        textPaint = new TextPaint();
        textPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int right = getWidth();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int left = getPaddingLeft();
        int rightPadding = getPaddingRight();
        int height = getHeight();
        // The line pitch matches the text line height. For example, lineHeight 40 with paddings
        // 10 and 10 gives a pitch of 40, and a height of 300 gives (300 - 20) / 40 = 7 rules.
        int line = getLineHeight();
        int topInt = (int) getLineSpacingExtra();
        // Integer division drops a partial last line, and the count is zero when the content area
        // is shorter than one line.
        int lineNum = (height - top - bottom)/line;
        for (int i = 0; i < lineNum; i++) {
            int startX = left;
            // Each rule sits at the bottom of its line, raised by the extra line spacing; with
            // spacing 0 and the example numbers above, the first rule is at y = 40 + 10 = 50.
            int startY = (int) ((i+1) * line + top - topInt * 1.0) ;
            int stopX = right - rightPadding * 1;
            int stopY = (int)((i+1) * line + top - topInt * 1.0);

            canvas.drawLine(startX, startY, stopX, stopY, linePaint);
        }
        // super.onDraw runs after the loop, so the text is painted over the rules.
        super.onDraw(canvas);
    }
}
