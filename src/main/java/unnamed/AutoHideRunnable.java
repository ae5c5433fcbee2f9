/*
 * Lets the auto-hide be posted as a task. Each run calls scheduleAutoHide on the same overlay, so
 * the runnable can be posted again.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** Arms the overlay's auto-hide timer when run. */
public final class AutoHideRunnable implements Runnable {
    private final YouTubeControlsOverlay overlay;

    public AutoHideRunnable(YouTubeControlsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.scheduleAutoHide();
    }
}
