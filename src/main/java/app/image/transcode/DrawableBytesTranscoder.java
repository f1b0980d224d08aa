/*
 * Converts a Drawable resource to bytes by checking the drawable's runtime type and delegating. A
 * BitmapDrawable's bitmap is wrapped in a BitmapResource backed by the pool and handed to the
 * bitmap transcoder. A GifDrawable is passed on as the same resource, retyped, to the GIF
 * transcoder. Every other drawable type yields null.
 */
package app.image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transcodes {@link android.graphics.drawable.Drawable}s to bytes.
 */
public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {
    /**
     * Backs the BitmapResource made around a BitmapDrawable's bitmap, so recycling that wrapper
     * returns the bitmap to this pool.
     */
    public final BitmapPool bitmapPool;
    public final Transcoder<Bitmap, byte[]> bitmapTranscoder;
    public final Transcoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull Transcoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull Transcoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A new BitmapResource is built around the drawable's bitmap. Any recycle done by the
            // bitmap transcoder acts on this wrapper, not on toTranscode.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The instanceof check above means the resource's content is a GifDrawable, so the
            // retyped resource is what the GIF transcoder expects.
            Resource<GifDrawable> gifData = toGifResource(toTranscode);
            return gifTranscoder.transcode(gifData, options);
        } else {
            // Other drawables, such as a ColorDrawable, produce null, which callers of transcode
            // must handle.
            return null;
        }
    }

    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Resource<GifDrawable> toGifResource(@NonNull Resource<Drawable> drawableResource) {
        // Casting through the raw type gets around generic invariance. The same resource object is
        // returned with a different type argument.
        return (Resource<GifDrawable>) (Resource) drawableResource;
    }
}
