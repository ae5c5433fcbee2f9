/*
 * Callbacks the controls make to the player; seek deltas are in milliseconds.
 */
package unnamed;

/** The player's side of the controls: it hears them show and hide, and the user's retry, seek and play or pause. */
public interface ControlsListener {
    void onControlsShown();

    void onControlsHidden();

    void onRetry();

    void onSeekBy(long deltaMs);

    void onPlayPause();
}
