// Stand-in for the Xiaohongshu share SDK's XhsNote (not served by any registry): the images or video of a note.
package com.xingin.xhssharesdk.model.sharedata;

public class XhsNote {
    XhsImageInfo imageInfo;
    XhsVideoInfo videoInfo;

    public XhsNote setImageInfo(XhsImageInfo info) {
        imageInfo = info;
        return this;
    }

    public XhsNote setVideoInfo(XhsVideoInfo info) {
        videoInfo = info;
        return this;
    }
}
