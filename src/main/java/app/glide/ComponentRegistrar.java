package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import androidx.annotation.NonNull;

/**
 * Allows replacement and addition of components in Glide's {@link Registry}.
 */
@Deprecated
public interface ComponentRegistrar {
    /**
     * Updates Glide's registry to replace or add components.
     *
     * @param context  The {@link Context} associated with the global singleton Glide instance.
     * @param glide    The global singleton {@link com.bumptech.glide.Glide}.
     * @param registry The {@link Registry} that will be used to load resources.
     */
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                            @NonNull Registry registry);
}
