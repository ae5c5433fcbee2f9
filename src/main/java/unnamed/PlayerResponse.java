/*
 * Immutable bundle of a video id, its streaming data and its playback settings, each set once in
 * the constructor; streaming data is a public field, while the other two are read through getters.
 * Nulls are stored as given.
 */
package unnamed;

/** What the player knows of a video: its id, its streams and its playback settings. */
public final class PlayerResponse {
    public final StreamingData streamingData;
    private final String videoId;
    private final PlaybackSettings playbackSettings;

    public PlayerResponse(String videoId, StreamingData streamingData, PlaybackSettings playbackSettings) {
        this.videoId = videoId;
        this.streamingData = streamingData;
        this.playbackSettings = playbackSettings;
    }

    public String getVideoId() {
        return videoId;
    }

    public PlaybackSettings getPlaybackSettings() {
        return playbackSettings;
    }
}
