/*
 * Constructed with the controls overlay for the scrubber host's seek education.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** Lets the scrubber host reach the overlay about the seek education. */
public final class SeekEduHook {
    public SeekEduHook(YouTubeControlsOverlay overlay) {
    }
}
