/*
 * Shared Throwable consumers that log each failure with a label naming the stream it came from.
 */
package unnamed;

import java.util.function.Consumer;

/** Handlers of the errors thrown by the subtitles' subscribers of the player's streams. */
public final class SubtitlesErrorHandlers {
    public static final Consumer<Throwable> videoStageErrorHandler = e -> ErrorLogger.error("subtitles: video stage", e);
    public static final Consumer<Throwable> subtitleTrackErrorHandler = e -> ErrorLogger.error("subtitles: track", e);
    public static final Consumer<Throwable> remoteModeErrorHandler = e -> ErrorLogger.error("subtitles: remote mode", e);
    /**
     * The V2 remote mode handler is the same object as the first one, so both log under the same
     * label.
     */
    public static final Consumer<Throwable> remoteModeErrorHandlerV2 = remoteModeErrorHandler;
    public static final Consumer<Throwable> mediaTimeErrorHandlerV2 = e -> ErrorLogger.error("subtitles: media time", e);
    public static final Consumer<Throwable> playbackStateErrorHandlerV2 = e -> ErrorLogger.error("subtitles: playback state", e);

    /**
     * The private constructor keeps this class a holder of constants that is never instantiated.
     */
    private SubtitlesErrorHandlers() {}
}
