/*
 * Turns one scrubbing flag into the overlay's separate calls: true calls onScrubStart and false
 * calls onScrubEnd. Repeated values are not filtered, so two trues give two starts.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** Tells the overlay when the user starts and stops scrubbing the time bar. */
public final class ScrubberListener {
    private final YouTubeControlsOverlay overlay;

    public ScrubberListener(YouTubeControlsOverlay overlay) {
        this.overlay = overlay;
    }

    void onScrubbing(boolean scrubbing) {
        if (scrubbing) {
            overlay.onScrubStart();
        } else {
            overlay.onScrubEnd();
        }
    }
}
