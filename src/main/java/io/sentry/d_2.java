/*
 * Static helpers used by the encoders' tag chains: t and u wrap a built tag in a one-entry map, m
 * reads that map's tag to get the next builder, and x freezes a map as a copy. o and r build
 * messages by plain string concatenation.
 */
package io.sentry;

import descriptors.DescriptorBuilder;
import descriptors.Tag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers: the steps of the encoders' tag chains, and message concatenation.
 */
public final class d_2 {

    private d_2() {
    }

    /** A new one-entry map holding a built tag under its annotation class. */
    public static HashMap t(Class<?> annotationClass, Object tag) {
        HashMap<Class<?>, Object> map = new HashMap<>();
        map.put(annotationClass, tag);
        return map;
    }

    /** As t, for the chains of kind 8. */
    public static HashMap u(Class<?> annotationClass, Object tag) {
        return t(annotationClass, tag);
    }

    /** Closes the field held in fields and returns the next builder, made by the previous result's builder. */
    @SuppressWarnings("unchecked")
    public static <B extends DescriptorBuilder> B m(Map<?, ?> fields, int kind) {
        // Reads only the first value, so fields should hold exactly one Tag, as the maps from t
        // do; an empty map throws NoSuchElementException, and a non-Tag value throws
        // ClassCastException.
        Tag previous = (Tag) fields.values().iterator().next();
        // The unchecked cast trusts that origin's class matches B; common.DescriptorBuilder keeps
        // this true by making builders of its own class.
        return (B) previous.origin.next(kind);
    }

    /** A read-only copy of fields; later changes to fields do not show in it. */
    public static Map x(Map<?, ?> fields) {
        return Collections.unmodifiableMap(new HashMap<>(fields));
    }

    public static String o(String message, int value) {
        // For example, o("count ", 3) gives "count 3".
        return message + value;
    }

    public static String r(String prefix, int value, String suffix) {
        // For example, r("item ", 2, " missing") gives "item 2 missing".
        return prefix + value + suffix;
    }
}
