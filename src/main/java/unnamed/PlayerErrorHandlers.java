/*
 * Error consumers, one per stream, each sending the Throwable to ErrorLogger.error with a fixed
 * label naming its stream, so failures of different streams can be told apart in the log. The
 * class cannot be instantiated.
 */
package unnamed;

import java.util.function.Consumer;

/** Handlers of the errors thrown by subscribers of the player's streams. */
public final class PlayerErrorHandlers {
    public static final Consumer<Throwable> videoStageErrorHandlerV2 = e -> ErrorLogger.error("video stage", e);
    public static final Consumer<Throwable> subtitleTrackErrorHandlerV2 = e -> ErrorLogger.error("subtitle track", e);
    public static final Consumer<Throwable> mediaTimeErrorHandler = e -> ErrorLogger.error("media time", e);
    public static final Consumer<Throwable> playbackStateErrorHandler = e -> ErrorLogger.error("playback state", e);

    private PlayerErrorHandlers() {}
}
