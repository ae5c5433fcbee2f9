package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's event streams, named ones and keyed ones. The player's and the remote-playback
 * groups of streams are both held here.
 */
public final class PlayerEventBus {
    public final PlayerEventStream videoStages = new PlayerEventStream();
    public final PlayerEventStream sequencedVideoStages = new PlayerEventStream();
    public final PlayerEventStream subtitleTracks = new PlayerEventStream();
    public final PlayerEventStream resets = new PlayerEventStream();
    public final PlayerEventStream modeEvents = new PlayerEventStream();
    private final Map<String, PlayerEventStream> keyedStreams = new HashMap<>();
    private final long featureFlags;

    public PlayerEventBus(long featureFlags) {
        this.featureFlags = featureFlags;
    }

    public PlayerEventBus getPlayerEvents() {
        return this;
    }

    public PlayerEventBus getRemoteEvents() {
        return this;
    }

    public long getFeatureFlags() {
        return featureFlags;
    }

    /** The stream under the source key when one is there, else the one under the fallback key. */
    public synchronized PlayerEventStream observe(String sourceKey, String fallbackKey) {
        PlayerEventStream source = keyedStreams.get(sourceKey);
        return source != null ? source : stream(fallbackKey);
    }

    public synchronized PlayerEventStream stream(String key) {
        return keyedStreams.computeIfAbsent(key, k -> new PlayerEventStream());
    }
}
