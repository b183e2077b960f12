/*
 * Serves one of five DeviceOrientationManager channel calls, picked by the handler's fixed index.
 * Index 0 builds a manager under the id in the first argument. Every other index takes an existing
 * manager as its first argument and starts listening, stops listening, or reads a value. Results
 * are wrapped for the reply, and any Throwable becomes an error list, so a reply is still sent.
 */
package camera;

import java.util.List;

import app.barcode.MiscUtils;
import app.barcode.ChannelReplies;

/**
 * Answers one DeviceOrientationManager channel, chosen by index (0 to 4 in the order the channels
 * are set up), through the api. The reply is [result], or the error list of what the call threw.
 */
public class DeviceOrientationHandler implements messaging.MessageHandler {
    private final DeviceOrientationManagerApi api;
    private final int index;

    public DeviceOrientationHandler(DeviceOrientationManagerApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, messaging.Reply reply) {
        // Cast outside the try, so a message that is not a List throws to the caller instead of
        // producing an error reply.
        List<?> args = (List<?>) message;
        List<?> wrapped;
        try {
            Object result = null;
            // Index 0 takes an id, not a manager, so its first argument is read as a Long.
            if (index == 0) {
                api.pigeon_defaultConstructor((Long) args.get(0));
            } else {
                DeviceOrientationManager manager = (DeviceOrientationManager) args.get(0);
                switch (index) {
                    case 1:
                        api.startListeningForDeviceOrientationChange(manager);
                        break;
                    case 2:
                        api.stopListeningForDeviceOrientationChange(manager);
                        break;
                    case 3:
                        result = api.getDefaultDisplayRotation(manager);
                        break;
                    // Index 4 and any larger index read the UI orientation.
                    default:
                        result = api.getUiOrientation(manager);
                        break;
                }
            }
            wrapped = ChannelReplies.wrapResult(result);
        } catch (Throwable exception) {
            wrapped = MiscUtils.buildErrorList(exception);
        }
        reply.reply(wrapped);
    }
}
