// Stand-in for the Netease chat kit's video player page (not served by any registry): plays the video a message
// carries (see WatchImageActivity.source) in a VideoView.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class WatchVideoActivity extends Activity {
  public static void launch(Context context, IMMessage message) {
    Intent intent = new Intent(context, WatchVideoActivity.class).putExtra("message", message);
    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    VideoView videoView = new VideoView(this);
    setContentView(videoView);
    String source = WatchImageActivity.source((IMMessage) getIntent().getSerializableExtra("message"));
    if (source != null) {
      videoView.setVideoPath(source);
      videoView.start();
    }
  }
}
