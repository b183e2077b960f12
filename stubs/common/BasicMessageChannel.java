// Stand-in for the engine's basic message channel: a named channel on a binary messenger whose
// messages and replies go through a codec.
package common;

import java.nio.ByteBuffer;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

public class BasicMessageChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    // Decodes each message for the handler and encodes its reply; a null handler clears the name.
    public void setMessageHandler(messaging.MessageHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        // An exception thrown by the handler propagates here, while the engine's channel logs it
        // and replies with null.
        messenger.setMessageHandler(name, (ByteBuffer message, BinaryMessenger.BinaryReply reply) ->
                handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value))));
    }
}
