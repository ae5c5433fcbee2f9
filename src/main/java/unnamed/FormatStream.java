/*
 * Immutable description of one segmented stream. LiveSubtitlesFetcher reads its url and
 * targetDurationMs directly, while the window bounds are reachable only through the two getters.
 */
package unnamed;

/**
 * A segmented stream of a video: its track id, the URL its segments are fetched from, its segment
 * duration and its live window (0 or less, and negative bounds, are unknown).
 */
public final class FormatStream {
    public final String trackId;
    final String url;
    /**
     * The fetcher falls back to this duration when it has no positive duration of its own.
     */
    final long targetDurationMs;
    private final long windowStartMs;
    private final long windowEndMs;

    public FormatStream(String trackId, String url, long targetDurationMs, long windowStartMs, long windowEndMs) {
        this.trackId = trackId;
        this.url = url;
        this.targetDurationMs = targetDurationMs;
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
    }

    public long getWindowStart() {
        return windowStartMs;
    }

    public long getWindowEnd() {
        return windowEndMs;
    }
}
