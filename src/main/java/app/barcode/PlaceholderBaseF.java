/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package app.barcode;

public abstract class PlaceholderBaseF {}
