/*
 * Provides an abstract LinearLayout that inflates a shared frame with a content area, a progress
 * overlay and an optional empty-tip image. Each subclass supplies its content in initContent. All
 * constructors chain to the three-argument one, which inflates the frame and calls initViews
 * before initContent, so contentLayout and progressView are ready when the subclass code runs.
 * setContentView swaps the child in the content area with a fade-in and hides the progress
 * overlay. The tip methods show or hide the empty image or the no-network image.
 */
package com.elrinex.zainaer.recyler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrinex.zainaer.R;

import java.util.ArrayList;

import app.care.AnimationCache;

public abstract class BaseView extends LinearLayout {
    /**
     * Only read and written through isInited and setInited; nothing in this class sets it.
     */
    public boolean inited = false;
    public Context context;
    public LinearLayout contentLayout;
    /**
     * Holds the views that setContentView placed in contentLayout, at most one after each call, so
     * they can be removed at the next swap.
     */
    public ArrayList<View> contentViews = new ArrayList<>();
    public View progressView;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LinearLayout.inflate(context, R.layout.view_base, this);
        // initContent is called from this constructor, so it runs before the subclass's own
        // constructor body and field initializers.
        initViews();
        initContent();
    }

    public final void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.main_base_lay);
        progressView = findViewById(R.id.main_progress);
        // Setting even a null listener makes the overlay clickable, so taps on the progress
        // overlay are absorbed instead of reaching the content beneath.
        progressView.setOnClickListener(null);
    }

    public abstract void initContent();

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
        progressView.startAnimation(AnimationCache.getInstance().getFadeOutAnimation());

    }

    /**
     * The tip view is looked up on each call and is skipped silently if the layout has no such
     * view.
     */
    public void showNoNetworkTip() {
        ImageView emptyTip = (ImageView) findViewById(R.id.base_empty_tip);
        if (emptyTip != null) {
            emptyTip.setImageResource(R.drawable.nonetworktip);
            emptyTip.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyTip() {
        View emptyTip = findViewById(R.id.base_empty_tip);
        if (emptyTip != null) {
            emptyTip.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing by default; a subclass can override it.
     */
    public void onEmptyAction() {

    }

    public void showEmptyTip() {
        ImageView emptyTip = (ImageView) findViewById(R.id.base_empty_tip);
        if (emptyTip != null) {
            emptyTip.setImageResource(R.drawable.empty_tip);
            emptyTip.setVisibility(View.VISIBLE);
        }
    }

    public void setContentView(int layoutResId) {
        // The view is inflated with no parent, so its root layout params are not applied; the
        // overload below adds it with MATCH_PARENT in both directions.
        View view = View.inflate(context, layoutResId, null);
        setContentView(view);
    }

    public void setContentView(View view) {
        // Only views added through setContentView are removed; the frame's own children, such as
        // the progress view, stay.
        for (View oldView : contentViews) {
            contentLayout.removeView(oldView);
        }
        contentLayout.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.startAnimation(AnimationCache.getInstance().getFadeInAnimation());
        contentViews.clear();
        contentViews.add(view);

        // Showing content always ends the progress state.
        progressView.setVisibility(View.GONE);
    }
}
