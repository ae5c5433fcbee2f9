/*
 * Immutable carrier of one media time in milliseconds, fixed at construction and read back
 * unchanged.
 */
package unnamed;

/** The media time of the playing video moved. */
public final class MediaTimeEvent {
    private final long timeMs;

    public MediaTimeEvent(long timeMs) {
        this.timeMs = timeMs;
    }

    public long getTimeMs() {
        return timeMs;
    }
}
