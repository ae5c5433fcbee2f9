/*
 * Built from the app's interaction logger for use by the face viewer.
 */
package unnamed;

/** The face viewer's logger over the app's interaction logger, handed to the face-effect engine (the stand-in logs nothing). */
public final class FaceViewerLogger {
    public FaceViewerLogger(InteractionLogger logger) {
    }
}
