/*
 * Row view for an about screen that inflates its own layout and reads ItemView styleable values by
 * index to set a title, a content line, and right-side text, arrow and icon. All wiring happens in
 * the attribute constructor, so after the single-argument constructor every child field stays
 * null; the setters check for null and return early in that case.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.Nullable;

/**
 * 关于模块的Item
 */
public class CustomAboutItemView extends LinearLayout {

    public ImageView rightArrow;
    public ImageView rightIcon;
    public TextView rightText;
    public TextView leftTitle;
    public TextView contentText;
    /**
     * Flags read once from attributes; changing them later does not update the views.
     */
    public Boolean rightTextVisible;
    public Boolean rightArrowVisible;
    public Boolean rightIconVisible;
    public RelativeLayout container;

    public CustomAboutItemView(Context context) {
        super(context);
    }

    public CustomAboutItemView(Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);

        // Inflation must come first, since the findViewById calls below look up children of the
        // inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_about_item_view, this);
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // Defaults when an attribute is absent: right text and arrow shown, icon hidden.
        rightTextVisible = tArray.getBoolean(7, true);
        rightArrowVisible = tArray.getBoolean(5, true);
        rightIconVisible = tArray.getBoolean(6, false);
        rightArrow = findViewById(R.id.item_arrow);
        rightIcon = findViewById(R.id.item_icon);
        leftTitle = findViewById(R.id.item_title);
        rightText = findViewById(R.id.item_text);
        contentText = findViewById(R.id.item_content);
        container = findViewById(R.id.item_container);

        leftTitle.setText(tArray.getText(1));
        rightText.setText(tArray.getText(3));
        contentText.setText(tArray.getText(0));

        // Hidden right text uses INVISIBLE and keeps its space in the row, while the arrow and
        // icon use GONE and give theirs up.
        rightText.setVisibility(rightTextVisible ? View.VISIBLE : View.INVISIBLE);
        rightArrow.setVisibility(rightArrowVisible ? View.VISIBLE : View.GONE);
        rightIcon.setVisibility(rightIconVisible ? View.VISIBLE : View.GONE);
        // The typed array is recycled only after every value has been read from it.
        tArray.recycle();
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setBackGround(int background) {
        if (container == null) {
            return;
        }
        container.setBackgroundResource(background);
    }

    public void setRightArrowBg(int background) {
        if (rightArrow == null) {
            return;
        }
        rightArrow.setBackgroundResource(background);
    }

    /**
     * Null or empty text is ignored, so this cannot clear the right text.
     */
    public void setRightText(String text) {
        if (rightText == null || TextUtils.isEmpty(text)) {
            return;
        }
        rightText.setText(text);
    }
}
