package app.handlers;

/**
 * The response part of a request bundle.
 */
public final class ResponseConfig
{
}
