/*
 * Three integer encoding modes declared as constants carrying no data.
 */
package app.barcode;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
