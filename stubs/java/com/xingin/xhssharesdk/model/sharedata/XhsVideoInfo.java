// Stand-in for the Xiaohongshu share SDK's XhsVideoInfo (not served by any registry): the video of a note.
package com.xingin.xhssharesdk.model.sharedata;

public class XhsVideoInfo {
    final XhsVideoResourceBean video;

    public XhsVideoInfo(XhsVideoResourceBean video) { this.video = video; }
}
