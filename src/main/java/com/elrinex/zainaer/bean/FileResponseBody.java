package com.elrinex.zainaer.bean;

import java.io.IOException;

import app.helper.ProgressCallback;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and reports to the callback, as the body is read, the bytes read so far
 * against the content length (-1 when the server sends none).
 */
public class FileResponseBody<T> extends ResponseBody {

    private final ResponseBody body;
    private final ProgressCallback<T> callback;
    private BufferedSource source;

    public FileResponseBody(ResponseBody body, ProgressCallback<T> callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long current;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1) {
                        current += read;
                        callback.onProgress(contentLength(), current);
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
