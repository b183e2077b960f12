package app.handlers;

/**
 * Annotation type with no elements, like ProtoField; the chained handlers pass its class when
 * building tags.
 */
public @interface TracedType {}
