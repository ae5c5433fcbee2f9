/*
 * Holds the player's named EventStreams as final fields and creates keyed ones on demand in a map.
 * getPlayerEvents and getRemoteEvents both return this same bus, so both groups share every
 * stream. Keyed access is synchronized on the bus, so concurrent callers get one stream per key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's event streams, named ones and keyed ones. The player's and the remote-playback
 * groups of streams are both held here.
 */
public final class PlayerEventBus {
    public final EventStream videoStages = new EventStream();
    public final EventStream sequencedVideoStages = new EventStream();
    public final EventStream subtitleTracks = new EventStream();
    public final EventStream resets = new EventStream();
    public final EventStream modeEvents = new EventStream();
    private final Map<String, EventStream> keyedStreams = new HashMap<>();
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
    public synchronized EventStream observe(String sourceKey, String fallbackKey) {
        EventStream source = keyedStreams.get(sourceKey);
        return source != null ? source : stream(fallbackKey);
    }

    public synchronized EventStream stream(String key) {
        // computeIfAbsent makes at most one stream per key, so repeated calls return the same
        // instance.
        return keyedStreams.computeIfAbsent(key, k -> new EventStream());
    }
}
