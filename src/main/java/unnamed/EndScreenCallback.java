/*
 * Created from the overlay, as the end screen's path back to it.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** The end screen's way back to the overlay. */
public final class EndScreenCallback {
    public EndScreenCallback(YouTubeControlsOverlay overlay) {
    }
}
