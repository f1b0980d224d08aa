// Stand-in for Umeng share's UMImage (not served by any registry): an image to share (bitmap, file or URL).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    final Object source;

    public UMImage(Context context, Bitmap bitmap) { source = bitmap; }

    public UMImage(Context context, File file) { source = file; }

    public UMImage(Context context, String url) { source = url; }
}
