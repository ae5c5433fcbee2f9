package unnamed;

/** A loaded video: the server's response and the client's playback data. */
public final class VideoLoad {
    private final WatchResponse response;
    public final PlaybackData playbackData;

    public VideoLoad(WatchResponse response, PlaybackData playbackData) {
        this.response = response;
        this.playbackData = playbackData;
    }

    public WatchResponse response() {
        return response;
    }
}
