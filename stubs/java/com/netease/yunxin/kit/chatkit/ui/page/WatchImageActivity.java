// Stand-in for the Netease chat kit's image viewer (not served by any registry): shows the picture of one of the
// given messages, starting at index; a tap moves to the next. A message's picture is the "url" (or "path") of its
// attachment's data.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WatchImageActivity extends Activity {
  private List<IMMessage> messages;
  private int index;
  private ImageView imageView;

  public static void launch(Context context, ArrayList<IMMessage> messages, int index) {
    Intent intent = new Intent(context, WatchImageActivity.class)
        .putExtra("messages", messages).putExtra("index", index);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /** The file or address a media message carries, or null. */
  static String source(IMMessage message) {
    if (message == null || message.getAttachStr() == null) return null;
    try {
      JSONObject data = new JSONObject(message.getAttachStr()).optJSONObject("data");
      return data == null ? null : data.optString("url", data.optString("path", null));
    } catch (Exception e) {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    messages = (List<IMMessage>) getIntent().getSerializableExtra("messages");
    index = getIntent().getIntExtra("index", 0);
    imageView = new ImageView(this);
    imageView.setOnClickListener(v -> show(index + 1));
    setContentView(imageView);
    show(index);
  }

  private void show(int at) {
    if (messages == null || at < 0 || at >= messages.size()) return;
    index = at;
    Glide.with(this).load(source(messages.get(at))).into(imageView);
  }
}
