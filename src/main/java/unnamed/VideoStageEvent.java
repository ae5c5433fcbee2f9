package unnamed;

/** The player reached a stage of the current video. */
public final class VideoStageEvent {
    private final VideoStage stage;

    public VideoStageEvent(VideoStage stage) {
        this.stage = stage;
    }

    public VideoStage getStage() {
        return stage;
    }

    public VideoStage stage() {
        return stage;
    }

    private String videoId;
    private String interstitialVideoId;
    private VideoPlayback playback;

    public VideoStageEvent(VideoStage stage, String videoId, String interstitialVideoId, VideoPlayback playback) {
        this(stage);
        this.videoId = videoId;
        this.interstitialVideoId = interstitialVideoId;
        this.playback = playback;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getInterstitialVideoId() {
        return interstitialVideoId;
    }

    public VideoPlayback getPlayback() {
        return playback;
    }
}
