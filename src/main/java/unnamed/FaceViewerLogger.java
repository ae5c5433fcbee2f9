package unnamed;

/** The face-effect engine's logger, over the host's interaction logger. */
public final class FaceViewerLogger {
    public FaceViewerLogger(InteractionLogger logger) {
    }
}
