package app.barcode;

import java.util.ArrayList;
import java.util.List;

/** Wraps a channel call's result as its success reply. */
public abstract class b5_2 {
    // The success reply is the one-element list [result].
    public static List<Object> i(Object result) {
        ArrayList<Object> reply = new ArrayList<>(1);
        reply.add(result);
        return reply;
    }
}
