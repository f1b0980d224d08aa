// Stand-in for Umeng share's UMVideo (not served by any registry): a video file to share.
package com.umeng.socialize.media;

import java.io.File;

public class UMVideo {
    final File file;

    public UMVideo(File file) { this.file = file; }
}
