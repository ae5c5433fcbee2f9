/*
 * Immutable holder of one flag, fixed at construction, telling whether the loaded playback permits
 * fullscreen.
 */
package unnamed;

/** What the client knows of the loaded playback. */
public final class PlaybackData {
    private final boolean fullscreenAllowed;

    public PlaybackData(boolean fullscreenAllowed) {
        this.fullscreenAllowed = fullscreenAllowed;
    }

    public boolean allowsFullscreen() {
        return fullscreenAllowed;
    }
}
