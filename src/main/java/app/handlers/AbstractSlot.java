/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.handlers;

public abstract class AbstractSlot {
}
