package unnamed;

/** Logs the face viewer's interactions through the host's interaction logger. */
public final class FaceViewerLogger {
    public FaceViewerLogger(InteractionLogger logger) {
    }
}
