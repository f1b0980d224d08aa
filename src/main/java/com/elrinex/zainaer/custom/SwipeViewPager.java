/*
 * Wraps the ViewPager so page swiping can be switched on or off at runtime through swipeEnabled,
 * which gates both intercepting and handling touches. Touch dispatch and interception catch any
 * exception and print its message, and an event with more than one pointer is not handled here.
 */
package com.elrinex.zainaer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁用的 ViewPager
 */
public class SwipeViewPager extends ViewPager {

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the base dispatch throws, the message is printed and the event is still reported as
        // consumed by returning true.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When swiping is disabled the base class is not consulted, so the pager never takes
            // the gesture away from its children.
            return swipeEnabled && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return false;
    }

    //false表示禁用，true表示启用
    public boolean swipeEnabled = true;
    //传入false表示禁用viewpager的左右滑动切换效果
    public void setSwipeEnabled(boolean enabled){
        // The flag is read on every touch event, so the change applies from the next event with no
        // relayout.
        swipeEnabled = enabled;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return false;
        }
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
