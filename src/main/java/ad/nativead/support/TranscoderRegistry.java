/*
 * Maps pairs of classes to Transcoder instances. getTranscoder returns an identity transcoder when
 * the target is already a supertype of the source. Otherwise it returns the first registered entry
 * that handles the pair, and throws IllegalArgumentException when none does. All three public
 * methods synchronize on the registry instance.
 */
package ad.nativead.support;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List<Entry<?, ?>> entries = new ArrayList();

    @NonNull
    public synchronized <Z, R> Transcoder<Z, R> getTranscoder(@NonNull Class<Z> fromClass,
            @NonNull Class<R> toClass) {
        // Example: from ArrayList to List needs no conversion, so the identity transcoder is used.
        if (toClass.isAssignableFrom(fromClass)) {
            return (Transcoder<Z, R>) IdentityTranscoder.get();
        }
        // Entries are checked in registration order, so an earlier match wins.
        for (Entry<?, ?> entry : entries) {
            if (entry.handles(fromClass, toClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }

        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + fromClass + "" + toClass);
    }

    public synchronized <Z, R> void register(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
            @NonNull Transcoder<Z, R> transcoder) {
        // Appends without checking for duplicates; a later entry for the same pair is shadowed by
        // the earlier one.
        entries.add(new Entry(fromClass, toClass, transcoder));
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeTargets(@NonNull Class<Z> dataClass,
            @NonNull Class<R> resouceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // A directly assignable pair yields a single-element list holding resouceClass.
        if (resouceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resouceClass);
            return transcodeClasses;
        }

        // Adds resouceClass once per matching entry, so it can appear repeatedly; the list is
        // empty when nothing matches.
        for (Entry<?, ?> entry : entries) {
            if (entry.handles(dataClass, resouceClass)) {
                transcodeClasses.add(resouceClass);
            }
        }

        return transcodeClasses;
    }

    public static final class Entry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final Transcoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
                @NonNull Transcoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the entry accepts a subtype of its source and produces a subtype of the
         * requested target. Example: an entry (Object, String) handles the request (Integer,
         * CharSequence).
         */
        public boolean handles(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(
                    this.toClass);
        }
    }

}
