/*
 * Shows or hides the parent view of the overlay's position label, so the overlay's time labels
 * must be bound before any call.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** Shows the overlay's row of time labels once it has something to show. */
public final class TimeLabelsVisibilityCallback {
    private final YouTubeControlsOverlay overlay;

    public TimeLabelsVisibilityCallback(YouTubeControlsOverlay overlay) {
        this.overlay = overlay;
    }

    public void onVisibilityChanged(boolean visible) {
        ViewUtils.setVisible((View) overlay.timeLabels.positionLabel.view.getParent(), visible);
    }
}
