/*
 * Declares an empty abstract base class that has no members at all.
 */
package app.barcode;

public abstract class BaseNodeSix {}
