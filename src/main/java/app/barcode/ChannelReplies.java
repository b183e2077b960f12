/*
 * Builds channel replies as lists; a success reply holds only the result, which may itself be
 * null.
 */
package app.barcode;

import java.util.ArrayList;
import java.util.List;

/** Wraps a channel call's result as its success reply. */
public abstract class ChannelReplies {
    // The success reply is the one-element list [result].
    public static List<Object> wrapResult(Object result) {
        ArrayList<Object> reply = new ArrayList<>(1);
        reply.add(result);
        return reply;
    }
}
