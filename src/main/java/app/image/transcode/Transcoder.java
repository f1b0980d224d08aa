package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts a resource of one type into a resource of another type.
 *
 * @param <Z> The type of the input data.
 * @param <R> The type of the output data.
 */
public interface Transcoder<Z, R> {
    /**
     * May return null when the input cannot be converted, so callers must handle that.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
