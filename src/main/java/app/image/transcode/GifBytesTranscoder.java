package app.image.transcode;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.gif.GifDrawable;
import app.image.bytes.BytesResource;
import app.image.options.Options;
import app.image.resource.Resource;
import app.image.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * An {@link app.image.transcode.Transcoder} that converts {@link app.gif.GifDrawable}s into byte arrays based on
 * their original {@link java.nio.ByteBuffer}.
 */
public class GifBytesTranscoder implements Transcoder<GifDrawable, byte[]> {

    /**
     * Bytes come from the drawable's stored buffer, not from re-encoding frames. The input
     * resource is not recycled here.
     */
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
