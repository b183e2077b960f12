/*
 * Unpacks a TripleHolder into typed request, response and session fields by casting first, second
 * and third in that order; a value of the wrong type throws ClassCastException.
 */
package app.handlers;

import app.common.TripleHolder;

public final class RequestBundle
{
    public final ConfigRecord request;
    public final ResponseConfig response;
    public final SessionConfig session;

    public RequestBundle( TripleHolder base )
    {
        this.request = ( ConfigRecord ) base.first;
        this.response = ( ResponseConfig ) base.second;
        this.session = ( SessionConfig ) base.third;
    }
}
