/*
 * Constructed with a controls overlay; keeps no reference to it and has no members.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** The player events handler's way back to the overlay. */
public final class PlayerEventsCallback {
    public PlayerEventsCallback(YouTubeControlsOverlay overlay) {
    }
}
