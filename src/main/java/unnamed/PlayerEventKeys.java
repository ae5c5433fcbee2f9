/*
 * String keys for PlayerEventBus lookups, each source paired with a fallback. The two media-time
 * fallbacks are equal strings, as are the two playback-state fallbacks, so each pair resolves to
 * the same keyed stream.
 */
package unnamed;

/** Keys of the player's keyed event streams: a source and the fallback used when it is absent. */
public final class PlayerEventKeys {
    public static final String mediaTimeSourceV2 = "mediaTime.v2";
    public static final String mediaTimeFallbackV2 = "mediaTime";
    public static final String mediaTimeFallback = "mediaTime";
    public static final String playbackStateSourceV2 = "playbackState.v2";
    public static final String playbackStateFallbackV2 = "playbackState";
    public static final String playbackStateSource = "playbackState.v1";
    public static final String playbackStateFallback = "playbackState";

    private PlayerEventKeys() {}
}
