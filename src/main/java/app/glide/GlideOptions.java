package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An interface to apply global options to the Glide builder.
 */
@Deprecated
public interface GlideOptions {

    /**
     * Applies options to the builder of the global instance.
     *
     * @param context The {@link android.content.Context} used to initialize the global Glide instance.
     * @param builder The builder to use to set options.
     */
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
