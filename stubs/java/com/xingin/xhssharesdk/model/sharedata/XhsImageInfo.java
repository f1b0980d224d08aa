// Stand-in for the Xiaohongshu share SDK's XhsImageInfo (not served by any registry): the images of a note.
package com.xingin.xhssharesdk.model.sharedata;

import java.util.List;

public class XhsImageInfo {
    final List<XhsImageResourceBean> images;

    public XhsImageInfo(List<XhsImageResourceBean> images) { this.images = images; }
}
