/*
 * An immutable event holding the PlaybackLocation that playback moved to, set by the constructor
 * and read back through the getter.
 */
package unnamed;

/** Playback moved to this device or to a remote one. */
public final class RemoteModeEvent {
    private final PlaybackLocation location;

    public RemoteModeEvent(PlaybackLocation location) {
        this.location = location;
    }

    public PlaybackLocation getLocation() {
        return location;
    }
}
