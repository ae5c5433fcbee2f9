package unnamed;

/** Settings of the current playback. */
public final class PlaybackSettings {
    public final java.util.Set<PlaybackFeature> enabledFeatures = java.util.EnumSet.noneOf(PlaybackFeature.class);

    public boolean isEnabled(PlaybackFeature feature) {
        return enabledFeatures.contains(feature);
    }
}
