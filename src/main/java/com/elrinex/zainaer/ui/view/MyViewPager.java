package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elrinex.zainaer.custom.SwipeViewPager;

/**
 * The tree's SwipeViewPager under the name the layouts and screens use.
 */
public class MyViewPager extends SwipeViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true stops swiping between pages. */
    public void setNoScroll(boolean noScroll) {
        setSwipeEnabled(!noScroll);
    }
}
