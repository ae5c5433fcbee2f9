/*
 * The player's display modes; only INLINE shows the app chrome beside the player.
 */
package unnamed;

/** How the player is shown. */
public enum DisplayMode {
    NONE,
    INLINE,
    FULLSCREEN,
    MINIMAL;

    /** The surrounding app chrome shows beside the player. */
    public boolean showsChrome() {
        // Same test as isInline; FULLSCREEN and MINIMAL hide the chrome.
        return this == INLINE;
    }

    public boolean isFullscreen() {
        return this == FULLSCREEN;
    }

    public boolean isInline() {
        return this == INLINE;
    }

    public boolean isMinimal() {
        return this == MINIMAL;
    }
}
