/*
 * Produces a GIF's bytes from the ByteBuffer the GifDrawable keeps, rather than re-encoding its
 * frames.
 */
package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * An {@link app.image.transcode.Transcoder} that converts {@link GifDrawable}s into byte arrays based on
 * their original {@link java.nio.ByteBuffer}.
 */
public class GifBytesTranscoder implements Transcoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // The buffer holds the GIF data the drawable was decoded from.
        ByteBuffer byteBuffer = gifData.getBuffer();
        // The buffer is turned into a byte array and wrapped as the result; the input resource is
        // not recycled here.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
