/*
 * Plain constants with no fields; their declared order fixes each ordinal.
 */
package unnamed;

/** The stages a video goes through in the player. */
public enum VideoStage {
    VIDEO_WATCH_LOADED,
    INTERSTITIAL_REQUESTED,
    INTERSTITIAL_PLAYING,
    ENDED
}
