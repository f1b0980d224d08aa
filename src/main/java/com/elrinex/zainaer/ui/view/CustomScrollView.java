package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that says when a scroll reaches its top or bottom.
 */
public class CustomScrollView extends ScrollView {
    public interface ScrollEdgeListener {
        void onReachBottom();

        void onReachTop();
    }

    public ScrollEdgeListener edgeListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(ScrollEdgeListener listener) {
        edgeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (edgeListener == null) return;
        if (t <= 0) {
            edgeListener.onReachTop();
        } else if (!canScrollVertically(1)) {
            edgeListener.onReachBottom();
        }
    }
}
