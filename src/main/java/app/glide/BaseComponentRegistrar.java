package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import androidx.annotation.NonNull;

/**
 * A {@link ComponentRegistrar} that registers nothing by default.
 */
public abstract class BaseComponentRegistrar implements ComponentRegistrar {

    /**
     * Empty default, so a subclass overrides this only when it adds or replaces registry
     * components.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                                   @NonNull Registry registry) {
        // Default empty impl.
    }
}
