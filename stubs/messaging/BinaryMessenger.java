// Stand-in for the engine's binary messenger: delivers encoded messages to the handler registered
// under a channel name, on the caller's thread, and hands back the encoded reply.
package messaging;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class BinaryMessenger {
    public interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    public interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    private final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();

    // A null handler clears the channel.
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // With no handler on the channel the callback gets a null reply.
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            callback.reply(null);
        } else {
            handler.onMessage(message, callback);
        }
    }
}
