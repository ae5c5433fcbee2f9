/*
 * Single-value enum; PlaybackSettings keeps enabled values in an EnumSet.
 */
package unnamed;

/** Playback behaviours a video's settings may switch on. */
public enum PlaybackFeature {
    KEEP_HIDDEN_ON_END
}
