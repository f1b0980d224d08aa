/*
 * Carries a title and a body as a custom chat attachment: packData writes them under "title" and
 * "body", parseData reads them back, and getContent picks one of them to show.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.text.TextUtils;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** 图文混排 */
public class RichTextAttachment extends CustomAttachment {

  public String title;
  public String body;

  public RichTextAttachment() {
    super(102);
  }

  @Nullable
  @Override
  public JSONObject packData() {
    JSONObject data = new JSONObject();
    try {
      data.put("title", title);
      data.put("body", body);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return data;
  }

  @Override
  public void parseData(@Nullable JSONObject jsonObject) {
    // A null object leaves both fields as they were.
    if (jsonObject == null) {
      return;
    }
    try {
      title = jsonObject.optString("title", "");
      body = jsonObject.optString("body", "");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Nullable
  @Override
  public String getContent() {
    // A null or empty title falls back to body, so title "" and body "Hi" returns "Hi".
    return TextUtils.isEmpty(title) ? body : title;
  }
}
