package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link app.image.transcode.Transcoder} that returns its input unchanged, as the input is already of the
 * requested output type.
 *
 * @param <Z> The type of the decoded data.
 */
public class UnitTranscoder<Z> implements Transcoder<Z, Z> {
    /**
     * One stateless instance serves every type, and get() casts it unchecked because transcode
     * never inspects the value.
     */
    public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> Transcoder<Z, Z> get() {
        return (Transcoder<Z, Z>) UNIT_TRANSCODER;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // Returns the very same resource, so nothing is copied and ownership stays with the
        // caller.
        return toTranscode;
    }
}
