package unnamed;

/** Settings of the current playback. */
public final class PlaybackSettings {
}
