/*
 * Encodes a Bitmap resource into a byte array with a fixed compress format and quality.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapToBytesTranscoder() {
        // The default is JPEG at quality 100, the top of Bitmap.compress's 0–100 range.
        this(Bitmap.CompressFormat.JPEG,100);
    }

    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(compressFormat, quality, os);
        // The bitmap is released only after compress has written every byte into os, so the
        // returned array stays valid afterward.
        toTranscode.recycle();
        // toByteArray gives the BytesResource its own array, independent of the recycled bitmap.
        return new BytesResource(os.toByteArray());
    }
}
