/*
 * Single-value enum, so every code encodes as ordinal 0.
 */
package app.barcode;

/**
 * The code of an ErrorInfo, written by its ordinal.
 */
public enum ErrorCode {
    UNKNOWN
}
