package app.handlers;

/**
 * The session part of a request bundle.
 */
public final class SessionConfig
{
}
