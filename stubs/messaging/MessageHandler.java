// Stand-in for the engine's message handler of a message channel: takes one decoded message and
// answers it through the reply.
package messaging;

public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
