// Stand-in for the engine's reply to one channel message: encodes the answer and sends it back.
package messaging;

public interface Reply {
    void reply(Object reply);
}
