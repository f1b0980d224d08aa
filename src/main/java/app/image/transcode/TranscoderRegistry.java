/*
 * Keeps an ordered list of transcoders, each registered for a source class and a target class.
 * Lookups first check whether the source already fits the target; in that case the identity
 * UnitTranscoder is used. Otherwise the registry takes the first registered entry whose source
 * class accepts the request's source and whose output fits the request's target.
 * getTranscodeClasses applies the same matching but collects the distinct output classes of every
 * match. All three public methods are synchronized on the registry, so registration and lookups
 * never interleave.
 */
package app.image.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all registered {@link app.image.transcode.Transcoder}s.
 */
public class TranscoderRegistry {
    /**
     * Insertion order is lookup order: in getTranscoder the earliest matching entry wins.
     */
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> Transcoder<Z, R> getTranscoder(@NonNull Class<Z> decodedClass,
                                                              @NonNull Class<R> transcodedClass) {
        // For a request from BitmapDrawable to Drawable the target already accepts the source, so
        // the identity transcoder is returned and no entry is consulted.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            return (Transcoder<Z, R>) UnitTranscoder.get();
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(decodedClass, transcodedClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }
        // When nothing matches, this throws rather than returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + decodedClass + " to " + transcodedClass);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> decodedClass,
                                                                  @NonNull Class<R> transcodedClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // In the identity case the only result is the requested target class itself.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            // The contains check keeps one copy of each output class when several entries produce
            // it.
            if (entry.handles(decodedClass, transcodedClass)
                && !transcodeClasses.contains((Class<R>) entry.transcodeClass)) {
                transcodeClasses.add((Class<R>) entry.transcodeClass);
            }
        }
        return transcodeClasses;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public synchronized <Z, R> void register(@NonNull Class<Z> decodedClass,
                                             @NonNull Class<R> transcodedClass,
                                             @NonNull Transcoder<Z, R> transcoder) {
        // Duplicates are not rejected. A later entry for an already-registered pair is never
        // reached by getTranscoder.
        transcoders.add(new TranscoderEntry(decodedClass, transcodedClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final Transcoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass,
                               @NonNull Transcoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Input matching is by supertype and output by subtype. An entry (Drawable → byte[])
         * handles a request (BitmapDrawable, byte[]), and an entry (Bitmap → BitmapDrawable)
         * handles a request (Bitmap, Drawable).
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(this.transcodeClass);
        }

    }
}
