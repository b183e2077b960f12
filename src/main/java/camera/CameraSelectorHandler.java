/*
 * Serves one of four CameraSelector channel calls, picked by the handler's fixed index. The first
 * three take an id in the first argument and reply with null once the selector is registered. The
 * last filters a camera list with a selector and replies with the filtered list. Failures,
 * including failed casts, become an error list, so a reply is still sent.
 */
package camera;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

import java.util.List;

import app.barcode.MiscUtils;
import app.barcode.ChannelReplies;

/**
 * Answers one CameraSelector channel, chosen by index (0 to 3 in the order the channels are set
 * up), through the api. The reply is [result], or the error list of what the call threw.
 */
public class CameraSelectorHandler implements messaging.MessageHandler {
    private final CameraSelectorApi api;
    private final int index;

    public CameraSelectorHandler(CameraSelectorApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, messaging.Reply reply) {
        // Cast outside the try, so a message that is not a List escapes as an exception instead of
        // producing an error reply.
        List<?> args = (List<?>) message;
        List<?> wrapped;
        try {
            Object result = null;
            switch (index) {
                case 0:
                    api.pigeon_defaultConstructor((Long) args.get(0));
                    break;
                case 1:
                    api.defaultBackCamera((Long) args.get(0));
                    break;
                case 2:
                    api.defaultFrontCamera((Long) args.get(0));
                    break;
                // Any index of 3 or above filters. The cast to List<CameraInfo> does not check the
                // elements, so a wrong element type fails only when filter reads it.
                default:
                    result = api.filter((CameraSelector) args.get(0), (List<CameraInfo>) args.get(1));
                    break;
            }
            wrapped = ChannelReplies.wrapResult(result);
        } catch (Throwable exception) {
            wrapped = MiscUtils.buildErrorList(exception);
        }
        reply.reply(wrapped);
    }
}
