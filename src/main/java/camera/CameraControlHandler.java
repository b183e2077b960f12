/*
 * Serves one of five CameraControl channel calls. The handler's fixed index picks the call, and
 * the first argument is always the camera control. A second argument, when the call needs one, is
 * cast to the type that call takes. Whatever the call returns, or null for the void calls, goes
 * back through ChannelReplies.wrapResult. Any Throwable, including a failed cast or a short
 * argument list, is turned into an error list instead, so a reply is still sent when the call
 * fails.
 */
package camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;

import java.util.List;

import app.barcode.MiscUtils;
import app.barcode.ChannelReplies;

/**
 * Answers one CameraControl channel, chosen by index (0 to 4 in the order the channels are set
 * up), through the api. The reply is [result], or the error list of what the call threw.
 */
public class CameraControlHandler implements messaging.MessageHandler {
    private final CameraControlApi api;
    private final int index;

    public CameraControlHandler(CameraControlApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, messaging.Reply reply) {
        // This cast sits outside the try, so a message that is not a List throws to the caller
        // instead of producing an error reply.
        List<?> args = (List<?>) message;
        List<?> wrapped;
        try {
            CameraControl control = (CameraControl) args.get(0);
            // Stays null for the void calls, so their reply wraps null.
            Object result = null;
            switch (index) {
                case 0:
                    api.enableTorch(control, (Boolean) args.get(1));
                    break;
                case 1:
                    api.setZoomRatio(control, (Double) args.get(1));
                    break;
                case 2:
                    result = api.startFocusAndMetering(control, (FocusMeteringAction) args.get(1));
                    break;
                case 3:
                    api.cancelFocusAndMetering(control);
                    break;
                // Any index other than 0 to 3 lands here, so an out-of-range index acts as
                // setExposureCompensationIndex.
                default:
                    result = api.setExposureCompensationIndex(control, (Long) args.get(1));
                    break;
            }
            wrapped = ChannelReplies.wrapResult(result);
        } catch (Throwable exception) {
            wrapped = MiscUtils.buildErrorList(exception);
        }
        reply.reply(wrapped);
    }
}
