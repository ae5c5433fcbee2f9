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

    private PlayabilityStatus playability;
    private VideoLoad videoLoad;

    public VideoStageEvent(VideoStage stage, PlayabilityStatus playability, VideoLoad videoLoad) {
        this(stage);
        this.playability = playability;
        this.videoLoad = videoLoad;
    }

    public PlayabilityStatus playability() {
        return playability;
    }

    public VideoLoad videoLoad() {
        return videoLoad;
    }
}
