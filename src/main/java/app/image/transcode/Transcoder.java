package app.image.transcode;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.image.options.Options;
import app.image.resource.Resource;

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
