// Stand-in for the Netease kit common ContactAvatarView (not served by any registry): a square showing the
// picture at the avatar address (Glide) or, without one, the first letter of the name.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends FrameLayout {
  private final ImageView imageView;
  private final TextView nameView;

  public ContactAvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(0xFF8FA8D9);
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    nameView = new TextView(context);
    nameView.setTextColor(0xFFFFFFFF);
    addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public void setData(String avatar, String name) {
    boolean picture = !TextUtils.isEmpty(avatar);
    nameView.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
    nameView.setVisibility(picture ? GONE : VISIBLE);
    if (picture) Glide.with(this).load(avatar).into(imageView);
    else imageView.setImageDrawable(null);
  }
}
