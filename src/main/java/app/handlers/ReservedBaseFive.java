/*
 * Abstract class with an empty body and no declared members.
 */
package app.handlers;

public abstract class ReservedBaseFive {}
