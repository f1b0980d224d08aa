// Stand-in for the Xiaohongshu share SDK's XhsImageResourceBean (not served by any registry): an image file or URL.
package com.xingin.xhssharesdk.model.sharedata;

import java.io.File;

public class XhsImageResourceBean {
    final String uri;

    public XhsImageResourceBean(File file) { uri = file.toURI().toString(); }

    private XhsImageResourceBean(String url) { uri = url; }

    public static XhsImageResourceBean fromUrl(String url) { return new XhsImageResourceBean(url); }
}
