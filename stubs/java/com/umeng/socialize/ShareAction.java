// Stand-in for Umeng share's ShareAction (not served by any registry): share() reports to the listener it was given
// (on the caller's thread): onStart, then onResult when it has a platform and something to share, else onError.
package com.umeng.socialize;

import android.app.Activity;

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

    public ShareAction(Activity activity) {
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
        if (listener == null) return;
        listener.onStart(platform);
        if (platform == null) listener.onError(null, new IllegalStateException("no platform"));
        else if (media.isEmpty() && (text == null || text.isEmpty())) listener.onError(platform, new IllegalStateException("nothing to share"));
        else listener.onResult(platform);
    }
}
