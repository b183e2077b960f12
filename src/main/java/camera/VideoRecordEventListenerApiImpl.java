/*
 * A concrete subclass with no members of its own; constructing it only passes the registrar up
 * through VideoRecordEventListenerApi to ApiBase.
 */
package camera;

/** The video record event listener api that the registrar's channels use. */
public class VideoRecordEventListenerApiImpl extends VideoRecordEventListenerApi {
    public VideoRecordEventListenerApiImpl(ApiRegistrar registrar) {
        super(registrar);
    }
}
