/*
 * An abstract base with no members of its own; subclasses get the registrar through ApiBase and
 * supply any behaviour.
 */
package camera;

/**
 * The api of the video record event listeners that the engine side creates;
 * VideoRecordEventListenerApiImpl implements it.
 */
public abstract class VideoRecordEventListenerApi extends ApiBase {
    public VideoRecordEventListenerApi(ApiRegistrar registrar) {
        super(registrar);
    }
}
