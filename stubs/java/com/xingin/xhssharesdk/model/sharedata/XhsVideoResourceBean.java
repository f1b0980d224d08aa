// Stand-in for the Xiaohongshu share SDK's XhsVideoResourceBean (not served by any registry): a video file or URL.
package com.xingin.xhssharesdk.model.sharedata;

import java.io.File;

public class XhsVideoResourceBean {
    final String uri;

    public XhsVideoResourceBean(File file) { uri = file.toURI().toString(); }

    private XhsVideoResourceBean(String url) { uri = url; }

    public static XhsVideoResourceBean fromUrl(String url) { return new XhsVideoResourceBean(url); }
}
