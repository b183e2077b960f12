package app.barcode;

/**
 * Annotation type with no elements, like ProtoField; the chains pass its class when building tags.
 */
public @interface FieldTag {}
