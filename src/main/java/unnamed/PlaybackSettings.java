/*
 * Mutable settings: nullable window bounds, returned as-is by their getters, and a set of enabled
 * features that starts empty. isEnabled is a membership test, so every feature is off until added
 * to enabledFeatures.
 */
package unnamed;

/** Settings of the current playback. */
public final class PlaybackSettings {
    /** The live window's bounds in milliseconds, when set. */
    public Long windowStartMs;
    public Long windowEndMs;

    public Long getWindowStart() {
        return windowStartMs;
    }

    public Long getWindowEnd() {
        return windowEndMs;
    }

    public final java.util.Set<PlaybackFeature> enabledFeatures = java.util.EnumSet.noneOf(PlaybackFeature.class);

    public boolean isEnabled(PlaybackFeature feature) {
        return enabledFeatures.contains(feature);
    }
}
