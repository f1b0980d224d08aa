package app.glide;

/**
 * A {@link ComponentRegistrar} and {@link GlideOptions} hybrid interface.
 */
@Deprecated
public interface LegacyGlideModule extends ComponentRegistrar, GlideOptions {
}
