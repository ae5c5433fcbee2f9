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
}
