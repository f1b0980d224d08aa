/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource tied to a Resources instance. It
 * uses Glide's LazyBitmapDrawableResource, which wraps the bitmap resource and builds the drawable
 * from it when asked. All three constructors funnel into the one taking Resources. That
 * constructor rejects null at construction time.
 */
package app.image.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    /**
     * @param context To obtain {@link android.content.res.Resources}
     */
    public BitmapDrawableTranscoder(@NonNull Context context) {
        // Uses the context's Resources so drawables get that context's density.
        this(context.getResources());
    }

    /**
     * @param resources To create a {@link android.graphics.drawable.BitmapDrawable} against.
     * @param ignored unused.
     * @deprecated use {@link #BitmapDrawableTranscoder(Context)} instead
     */
    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool ignored) {
        // The pool argument is dropped; only Resources is kept.
        this(resources);
    }

    /**
     * @param resources To create a {@link android.graphics.drawable.BitmapDrawable} against.
     */
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // checkNotNull throws on a null Resources now rather than when a drawable is first built.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // The input bitmap resource is wrapped and passed to the lazy resource, which also takes
        // over its lifecycle.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
