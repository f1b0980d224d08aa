package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import app.binding.CustomItemViewBinding;

/**
 * A settings row (custom_item_view): title on the left, text, icon and arrow on the right. Reads
 * the ItemView attributes by the same indexes as CustomAboutItemView.
 */
public class CustomItemView extends LinearLayout {
    public CustomItemViewBinding binding;

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        binding.itemTitle.setText(a.getText(1));
        binding.itemText.setText(a.getText(3));
        binding.itemText.setVisibility(a.getBoolean(7, true) ? View.VISIBLE : View.INVISIBLE);
        binding.itemArrow.setVisibility(a.getBoolean(5, true) ? View.VISIBLE : View.GONE);
        binding.itemIcon.setVisibility(a.getBoolean(6, false) ? View.VISIBLE : View.GONE);
        a.recycle();
    }

    public TextView getLeftTitle() {
        return binding.itemTitle;
    }

    public TextView getRightText() {
        return binding.itemText;
    }

    public ImageView getRightIcon() {
        return binding.itemIcon;
    }

    public void setRightText(String text) {
        if (!TextUtils.isEmpty(text)) binding.itemText.setText(text);
    }

    public void setBackGround(int background) {
        binding.itemLayout.setBackgroundResource(background);
    }

    public void setRightArrowBg(int background) {
        binding.itemArrow.setBackgroundResource(background);
    }
}
