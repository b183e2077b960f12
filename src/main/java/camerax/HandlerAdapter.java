/*
 * Routes one decoded channel message to a single ImageAnalysisApi call, fixed by the index given
 * at construction. The message is a List of arguments whose first element is either the new id
 * (index 0) or the ImageAnalysis to act on. Each message gets exactly one reply: a wrapped null on
 * success or an error list on any throw.
 */
package camerax;

import androidx.camera.core.ImageAnalysis;

import java.util.List;

import app.barcode.MiscUtils;
import app.barcode.ChannelReplies;

/**
 * Answers one ImageAnalysis channel, chosen by index (0 to 3 in the order the channels are set
 * up), through the api. The reply is [result], or the error list of what the call threw.
 */
public class HandlerAdapter implements messaging.MessageHandler {
    private final ImageAnalysisApi api;
    private final int index;

    public HandlerAdapter(ImageAnalysisApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, messaging.Reply reply) {
        // A message that is not a List throws ClassCastException here, and the catch below turns
        // it into an error reply.
        List<?> args = (List<?>) message;
        List<?> wrapped;
        try {
            if (index == 0) {
                // The id is unboxed from Long, so a null or non-Long argument throws and ends in
                // an error reply.
                api.pigeon_defaultConstructor((Long) args.get(0));
            } else {
                ImageAnalysis analysis = (ImageAnalysis) args.get(0);
                switch (index) {
                    case 1:
                        api.setAnalyzer(analysis, (ImageAnalysis.Analyzer) args.get(1));
                        break;
                    case 2:
                        api.clearAnalyzer(analysis);
                        break;
                    // Index 3 lands here, and so does any index other than 0 to 2; the second
                    // argument is the rotation as a Long.
                    default:
                        api.setTargetRotation(analysis, (Long) args.get(1));
                        break;
                }
            }
            // Every call is void, so a successful reply always carries a wrapped null.
            wrapped = ChannelReplies.wrapResult(null);
        } catch (Throwable exception) {
            // Throwable is caught, so Errors also become an error list, and reply.reply below
            // still runs once.
            wrapped = MiscUtils.buildErrorList(exception);
        }
        reply.reply(wrapped);
    }
}
