/*
 * Marker annotation without elements; with no @Retention, it keeps class-file retention.
 */
package app.barcode;

public @interface ProtoField {}
