// Stand-in for Umeng share's ShareAction (not served by any registry): share() hands a web link with a platform on to
// the system as an ACTION_SEND text intent (title as subject; description and link as text), then reports to the
// listener it was given (on the caller's thread): onStart, then onResult when it has a platform and something to
// share, else onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final List<Object> media = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private final Activity activity;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media.add(web);
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        media.addAll(Arrays.asList(images));
        return this;
    }

    public ShareAction withMedias(UMVideo... videos) {
        media.addAll(Arrays.asList(videos));
        return this;
    }

    public void share() {
        for (Object m : media) {
            if (platform == null || !(m instanceof UMWeb)) continue;
            UMWeb web = (UMWeb) m;
            activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, web.title).putExtra(Intent.EXTRA_TEXT, web.description + " " + web.url));
        }
        if (listener == null) return;
        listener.onStart(platform);
        if (platform == null) listener.onError(null, new IllegalStateException("no platform"));
        else if (media.isEmpty() && (text == null || text.isEmpty())) listener.onError(platform, new IllegalStateException("nothing to share"));
        else listener.onResult(platform);
    }
}
