/*
 * Immutable bundle of a loaded video's four parts, set once in the constructor; playbackData is
 * read as a public final field, while the other three go through getters.
 */
package unnamed;

/**
 * A loaded video: the player's response with the video's queue of timed events, and the server's
 * watch response with the client's playback data.
 */
public final class VideoLoad {
    private final PlayerResponse playerResponse;
    private final TimedEventQueue timedEvents;
    private final WatchResponse response;
    /**
     * Can be null: the overlay tests load videos with no playback data.
     */
    public final PlaybackData playbackData;

    public VideoLoad(PlayerResponse playerResponse, TimedEventQueue timedEvents, WatchResponse response,
            PlaybackData playbackData) {
        this.playerResponse = playerResponse;
        this.timedEvents = timedEvents;
        this.response = response;
        this.playbackData = playbackData;
    }

    public PlayerResponse getPlayerResponse() {
        return playerResponse;
    }

    public TimedEventQueue getTimedEvents() {
        return timedEvents;
    }

    public WatchResponse response() {
        return response;
    }
}
