/*
 * Bundles the state every camera api shares and builds, once and on first request, the message
 * codec their channels use. The codec extends the standard one so that any object it cannot encode
 * travels as a tagged id from instanceManager. When that tag is read back, the registered object
 * is looked up again. Because each registrar owns one instance manager and one codec, every
 * channel built on the same registrar resolves ids against the same registry.
 */
package camera;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import messaging.BinaryMessenger;
import messaging.MessageCodec;
import messaging.StandardMessageCodec;

/**
 * What the camera apis share: the engine's messenger, the instance registry and the
 * context, and the codec of their channels.
 */
public class ApiRegistrar {
    // The tag under which the codec writes a reference to a registered instance.
    private static final int INSTANCE = 128;

    public final BinaryMessenger binaryMessenger;
    public final InstanceManager instanceManager = new InstanceManager();
    public final Context context;
    private MessageCodec codec;

    public ApiRegistrar(BinaryMessenger binaryMessenger, Context context) {
        this.binaryMessenger = binaryMessenger;
        this.context = context;
    }

    /**
     * The standard codec plus instance references: an object it can't write is sent as its id in
     * the registry (registered first under an Android-made id if needed), and an id read back
     * gives the instance, or null when the id is unknown.
     */
    public MessageCodec getCodec() {
        // Created on the first call and reused afterwards. It is not recreated, so it stays bound
        // to this registrar's instanceManager.
        if (codec == null) {
            codec = new StandardMessageCodec(1) {
                @Override
                protected void writeOther(ByteArrayOutputStream stream, Object value) {
                    // The lookup is by identity, so an object that is equal to a registered one
                    // but distinct from it is registered separately.
                    Long id = instanceManager.idOf(value);
                    stream.write(INSTANCE);
                    // The tag byte is written first, then the id through the standard writer. For
                    // example, the first unregistered object becomes tag 128 followed by id
                    // 4294967296.
                    writeValue(stream, id != null ? id : instanceManager.addAndroidMade(value));
                }

                @Override
                protected Object readValueOfType(int type, ByteBuffer buffer) {
                    if (type != INSTANCE) {
                        return super.readValueOfType(type, buffer);
                    }
                    // The id may arrive as any Number and is widened to long. An id that is not in
                    // the registry yields null instead of an error.
                    return instanceManager.get(((Number) readValue(buffer)).longValue());
                }
            };
        }
        return codec;
    }
}
