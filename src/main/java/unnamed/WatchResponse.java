/*
 * Immutable answer fixed in the constructor. The two fullscreen flags are separate inputs:
 * OverlayTest expects the fullscreen button hidden when fullscreenSupported is false, even if
 * fullscreenCapable is true.
 */
package unnamed;

/** The server's answer for a watched video. */
public final class WatchResponse {
    public final PlayerConfig config;
    private final boolean fullscreenSupported;
    private final boolean fullscreenCapable;

    public WatchResponse(PlayerConfig config, boolean fullscreenSupported, boolean fullscreenCapable) {
        this.config = config;
        this.fullscreenSupported = fullscreenSupported;
        this.fullscreenCapable = fullscreenCapable;
    }

    public boolean supportsFullscreen() {
        return fullscreenSupported;
    }

    public boolean isFullscreenCapable() {
        return fullscreenCapable;
    }
}
