/*
 * Mutable holder of a single label string, null until assigned.
 */
package app.barcode;

/**
 * One name part of type-0 contact details.
 */
public final class NameEntry {
    public String label;
}
