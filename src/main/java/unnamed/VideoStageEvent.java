/*
 * Immutable event carrying a stage together with the ids and the load it concerns; every field is
 * set once in the constructor and read through getters, some of them in pairs.
 */
package unnamed;

/** The player reached a stage of the current video (or of an interstitial before it). */
public final class VideoStageEvent {
    private final VideoStage stage;
    private final String videoId;
    private final String interstitialVideoId;
    private final PlayabilityStatus playability;
    private final VideoLoad videoLoad;

    public VideoStageEvent(VideoStage stage, String videoId, String interstitialVideoId,
            PlayabilityStatus playability, VideoLoad videoLoad) {
        this.stage = stage;
        this.videoId = videoId;
        this.interstitialVideoId = interstitialVideoId;
        this.playability = playability;
        this.videoLoad = videoLoad;
    }

    public VideoStage getStage() {
        return stage;
    }

    /**
     * Same value as getStage(); both accessors read the one field.
     */
    public VideoStage stage() {
        return stage;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getInterstitialVideoId() {
        return interstitialVideoId;
    }

    /**
     * Returns the same VideoLoad as videoLoad(), under a different name.
     */
    public VideoLoad getPlayback() {
        return videoLoad;
    }

    public PlayabilityStatus playability() {
        return playability;
    }

    public VideoLoad videoLoad() {
        return videoLoad;
    }
}
