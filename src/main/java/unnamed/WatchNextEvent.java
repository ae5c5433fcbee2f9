/*
 * Immutable wrapper around one response; getWatchNextResponse may return null, which listeners
 * have to allow for.
 */
package unnamed;

/** A watch-next response arrived (null when there is none). */
public final class WatchNextEvent {
    private final WatchNextResponse response;

    public WatchNextEvent(WatchNextResponse response) {
        this.response = response;
    }

    public WatchNextResponse getWatchNextResponse() {
        return response;
    }
}
