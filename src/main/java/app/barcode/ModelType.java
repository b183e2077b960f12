/*
 * Two models; a proto encoding writes them as ordinals 0 and 1.
 */
package app.barcode;

/**
 * The model a stats event was measured on.
 */
public enum ModelType {
    TYPE_THICK,
    TYPE_THIN
}
