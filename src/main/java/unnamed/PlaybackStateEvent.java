/*
 * Immutable event pairing a video id with an integer playback state; both are fixed at
 * construction and returned as given, nulls included.
 */
package unnamed;

/** The playback state of a video changed. */
public final class PlaybackStateEvent {
    private final String videoId;
    private final int state;

    public PlaybackStateEvent(String videoId, int state) {
        this.videoId = videoId;
        this.state = state;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getState() {
        return state;
    }
}
