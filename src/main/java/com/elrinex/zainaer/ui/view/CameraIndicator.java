/*
 * Horizontal tab strip that keeps the selected title centred. setTabs builds one TextView per
 * title. onLayout positions them once around currentIndex and wires each child's click to
 * scrollToChild. A tap, or a horizontal swipe of more than 50 px, chooses a clicked or adjacent
 * tab. scrollToChild then starts a Scroller animation over the distance between the two tabs'
 * centres, restyles the old and new tabs and updates currentIndex at once. Whenever computeScroll
 * runs with no scroll in progress, it reports the current index and title to the listener.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CameraIndicator extends LinearLayout {

    /**
     * Length in ms of the scroll animation handed to Scroller.startScroll.
     */
    public int duration = 300;
    //选中标题颜色
    public int selectedTextColor = Color.WHITE;
    //未选中标题颜色
    public int normalTextColor = Color.WHITE;
    /**
     * Optional backgrounds for the selected tab, where 0 or null means unset; applyTabStyle
     * applies drawable, then colour, then resource.
     */
    public int selectedBackgroundColor;
    public Drawable selectedBackgroundDrawable;
    public int selectedBackgroundRes;

    public interface OnSelectedChangedListener {
        void onSelected(int index, String text);
    }

    public interface TextProvider{
        String getText();
    }

    /**
     * True while a Scroller animation runs; scrollToChild ignores new requests until computeScroll
     * clears it.
     */
    public boolean scrolling = false;
    /**
     * Counts layout passes. onLayout positions children only while it is 0, and this class only
     * ever increments it.
     */
    public int layoutPasses = 0;
    /**
     * X of the last ACTION_DOWN, compared with ACTION_UP to detect a swipe.
     */
    public float downX = 0;
    public Scroller scroller;
    public OnSelectedChangedListener onSelectedChangedListener;
    public int currentIndex;
    /**
     * Titles from setTabs, indexed in step with the child views; computeScroll reads
     * tabs.get(currentIndex), so setTabs must run before the listener can fire.
     */
    public List<String> tabs;
    public CameraIndicator(Context context) {
        this(context, null);
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    /**
     * Styles the selected tab. The three background setters run in order, so the last non-empty
     * one wins: if both a colour and a resource are set, the resource background remains.
     */
    public final void applyTabStyle(TextView textView){
         if(textView==null)return;
         textView.setTextColor(selectedTextColor);
         if(selectedBackgroundDrawable !=null){
             textView.setBackground(selectedBackgroundDrawable);
         }
         if(selectedBackgroundColor !=0){
             textView.setBackgroundColor(selectedBackgroundColor);
         }
         if(selectedBackgroundRes !=0){
             textView.setBackgroundResource(selectedBackgroundRes);
         }
    }


    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which is
        // cast to 14.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the animation and returns false once it has finished, so
        // the else branch also runs on any later redraw while idle.
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }else {
            scrolling = false;
            if (onSelectedChangedListener!=null){
                // Fires on every idle computeScroll call, not only once at the end of a scroll.
                onSelectedChangedListener.onSelected(currentIndex, tabs.get(currentIndex));
            }
        }
        super.computeScroll();
    }

    /**
     * Returns the margins in the order left, top, right, bottom; the cast expects LinearLayout
     * params, which setTabs supplies.
     */
    public final List<Integer> getMargins(View view){
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        List<Integer> margins = new ArrayList<>();
        margins.add(layoutParams.leftMargin);
        margins.add(layoutParams.topMargin);
        margins.add(layoutParams.rightMargin);
        margins.add(layoutParams.bottomMargin);
        return margins;
    }

    /**
     * 滑动到某一个view
     */
    public final void scrollToChild(View view){
        // Finds the given view's index; nothing happens if it is the current tab or if a scroll is
        // already running.
        for (int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            if (view==child){
               if (i==currentIndex){
                   return;
               }
               if (i<currentIndex){
                   if (scrolling){
                       break;
                   }
                   // The distance is the gap between the left edges plus half the width
                   // difference, that is, between the two centres. Example: current tab at left
                   // 200, width 80; target at left 100, width 60. The distance is 100 + 10 = 110,
                   // and scrolling by -110 moves the content right so the target lands where the
                   // current tab was.
                   scrolling = true;
                   // 计算滑动的距离
                   int scrollDistance = getChildAt(currentIndex).getLeft()-view.getLeft()
                           +(getChildAt(currentIndex).getMeasuredWidth()-view.getMeasuredWidth())/2;
                   // 使用Scroller实现平移
                   scroller.startScroll(getScrollX(), 0, -scrollDistance, 0, duration);
                   // Styling and index change happen immediately, before the animation ends; the
                   // listener hears of the change only through computeScroll.
                   updateTextStyles(currentIndex, i);
                   setCurrentIndex(i);
                   invalidate();
               }else if (i>currentIndex){
                   if (scrolling){
                       break;
                   }
                   // Mirror case: the positive distance between centres shifts the content left so
                   // the right-hand tab takes the current tab's place.
                   scrolling = true;
                   // 计算滑动的距离
                   int scrollDistance = view.getLeft()-getChildAt(currentIndex).getLeft()
                           +(view.getMeasuredWidth()-getChildAt(currentIndex).getMeasuredWidth())/2;
                   // 使用Scroller实现平移
                   scroller.startScroll(getScrollX(), 0, scrollDistance, 0, duration);
                   updateTextStyles(currentIndex, i);
                   setCurrentIndex(i);
                   invalidate();
               }
            }
        }
    }

    public final void updateTextStyles(int previousIndex, int currentIndex) {
        // Expects TextView children, as setTabs creates; a child of another type would throw
        // ClassCastException here.
        TextView previosTextView = (TextView)getChildAt(previousIndex);
        if(previosTextView!=null){
            previosTextView.setTextColor(normalTextColor);
            // Removes whatever background applyTabStyle set on the previously selected tab.
            previosTextView.setBackground(null);
        }
        TextView currentTextView = (TextView)getChildAt(currentIndex);
        if(currentTextView!=null){
            applyTabStyle(currentTextView);
        }
    }

    private void onChildClick(View view) {
        scrollToChild(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is recorded here as well because a clickable child TextView may
        // consume the gesture before this view's onTouchEvent sees it.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            downX = ev.getX();
        }
        if(ev.getAction()==MotionEvent.ACTION_UP){
            float x = ev.getX();
            // A move of more than 50 px is treated as a swipe and handed to onTouchEvent directly;
            // the return value still comes from the superclass, so interception itself is
            // unchanged.
            if(Math.abs(downX - x) > 50) {
                onTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are positioned only on the first pass; later layouts keep those positions, and
        // the Scroller offset shifts them.
        if(layoutPasses>0){
            return;
        }
        layoutPasses++;
        int childCount = getChildCount();
        int totalWidth = 0;
        // Sums the width plus left and right margins of every tab before currentIndex, so the
        // current tab can be placed at the centre.
        for(int pos=0;pos<currentIndex;pos++){
            View view = getChildAt(pos);
            if(pos>0){
                totalWidth += view.getMeasuredWidth() + getMargins(view).get(0)+getMargins(view).get(2);
            }else {
                totalWidth += view.getMeasuredWidth() + getMargins(view).get(0) +getMargins(view).get(2);
            }
        }

        for (int i=0,pos=0,right=0;i<childCount;i++){
            View child = getChildAt(i);
            // Tab clicks are wired here, during this single layout pass.
            child.setOnClickListener(v -> onChildClick(v));
            // The first child starts at the point that centres the current tab, less totalWidth
            // and a further 80 px; each later child starts after the previous child's right edge,
            // both margins and 80 px. Example: strip width 1080, current tab 100 px wide,
            // totalWidth 0, so the first child's left is 490 - 80 = 410.
            if(i==0){
               pos = (getWidth()-getChildAt(currentIndex).getMeasuredWidth())/2-totalWidth -80;
            }else {
                pos = (getChildAt(i-1).getRight() + getMargins(getChildAt(i-1)).get(2) + getMargins(child).get(0))+80;
            }
            right = pos + child.getMeasuredWidth();
            // Each child is centred vertically within the strip's height.
            child.layout(pos, (getHeight() - child.getMeasuredHeight()) / 2, right, (getHeight() + child.getMeasuredHeight()) / 2);
        }
        // Gives the initially current tab the selected style.
        applyTabStyle((TextView) getChildAt(currentIndex));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // With no children the size is 0 by 0. Under AT_MOST the width is the sum of the child
        // widths, without margins, and the height is the tallest child's. Otherwise the sizes from
        // the specs are used.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        if(getChildCount() == 0){
            setMeasuredDimension(0, 0);
        }else if(wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST){
            int newW = 0;
            int newH = 0;
            for(int pos = 0;pos<getChildCount();pos++){
                View childView = getChildAt(pos);
                newW += childView.getMeasuredWidth();
                newH = Math.max(newH, childView.getMeasuredHeight());
            }
            setMeasuredDimension(newW, newH);
        }else if(wMode == MeasureSpec.AT_MOST){
            int newW = 0;
            for(int pos = 0;pos<getChildCount();pos++){
                View childView = getChildAt(pos);
                newW += childView.getMeasuredWidth();
            }
            setMeasuredDimension(newW, hSize);
        }else if(hMode == MeasureSpec.AT_MOST){
            int newH = 0;
            for(int pos = 0;pos<getChildCount();pos++){
                View childView = getChildAt(pos);
                newH = Math.max(newH, childView.getMeasuredHeight());
            }
            setMeasuredDimension(wSize, newH);
        }else {
            setMeasuredDimension(wSize, hSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An ACTION_UP more than 50 px right of the down point selects the previous tab; more than
        // 50 px left selects the next tab, in each case only if that tab exists. Example: down at
        // 300, up at 220 gives downX - x = 80, so selectNext runs.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            downX = event.getX();
        }
        if(event.getAction() == MotionEvent.ACTION_UP){
            float x = event.getX();
            if ((x - downX > 50) && currentIndex > 0) {
                // 手指向右滑动（上一个元素）
                selectPrevious();
            }
            if ((downX - x > 50) && currentIndex < getChildCount() - 1) {
                // 手指向左滑动（下一个元素）
                selectNext();
            }
        }
        // Always consumes the event, so the strip keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Replaces all children with one TextView per title: 14 sp text, 5 dp side padding, 2 dp top
     * and bottom padding and 5 dp side margins. currentIndex is not reset.
     */
    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
        if(getChildCount() >0){
            removeAllViews();
        }
        for(String title : tabs){
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setTextSize(14);
            textView.setTextColor(selectedTextColor);
            // 设置TextView的内边距
            int pixelSize = dpToPx(getContext(), 5);
            int pixelSize1 = dpToPx(getContext(), 2);
            textView.setPadding(pixelSize, pixelSize1, pixelSize, pixelSize1);
            // 创建LayoutParams对象
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 设置左右边距
            pixelSize =  dpToPx(getContext(), 5);
            layoutParams.rightMargin = pixelSize;
            int pixelSize2 =  dpToPx(getContext(), 5);
            layoutParams.leftMargin = pixelSize2;
            textView.setLayoutParams(layoutParams);
            addView(textView);
        }
    }


    public void selectPrevious() {
        // getChildAt returns null for an index out of range, and scrollToChild then matches no
        // child, so stepping past either end does nothing.
        View view = getChildAt(currentIndex-1);
        scrollToChild(view);
    }

    /**
     * Moves two tabs back in a single scroll, with the distance taken from the positions of the
     * two tabs.
     */
    public void selectPrevious2() {
        View view = getChildAt(currentIndex-2);
        scrollToChild(view);
    }

    public void selectPrevious3() {
        View view = getChildAt(currentIndex-3);
        scrollToChild(view);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void selectNext() {
        View view = getChildAt(currentIndex+1);
        scrollToChild(view);
    }

    /**
     * Only stores the index; it does not restyle, scroll or notify. scrollToChild is the path that
     * animates and restyles.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener onSelectedChangedListener) {
        // A null listener is ignored, so this setter cannot remove a listener once one is set.
        if(onSelectedChangedListener!=null)
        this.onSelectedChangedListener = onSelectedChangedListener;
    }

    public void setSelectedTextBackgroundColor(int selectedTextBackgroundColor) {
        this.selectedBackgroundColor = selectedTextBackgroundColor;
    }

    public void setSelectedTextBackgroundDrawable(Drawable selectedTextBackgroundDrawable) {
        this.selectedBackgroundDrawable = selectedTextBackgroundDrawable;
    }

    public void setSelectedTextBackgroundResources(int selectedTextBackgroundResources) {
        this.selectedBackgroundRes = selectedTextBackgroundResources;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }
}
