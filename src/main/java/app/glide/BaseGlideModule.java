package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A module that both registers components and applies options, with empty defaults.
 */
public abstract class BaseGlideModule
        extends BaseComponentRegistrar implements GlideOptions {

    /**
     * @return true if AndroidManifest parsing is enabled
     */
    public boolean isManifestParsingEnabled() {
        // Enabled by default; a subclass returns false to turn manifest parsing off.
        return true;
    }

    /**
     * Empty so subclasses that only register components need not override it.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // Do nothing.
    }

}
