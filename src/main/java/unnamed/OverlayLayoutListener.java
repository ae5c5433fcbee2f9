/*
 * Layout-change listener bound to one controls overlay; whenever the watched view reports a layout
 * change it ignores the old and new bounds and asks the overlay's time bar layer to recompute its
 * visibility.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** Refreshes the time bar's visibility when the overlay is laid out anew. */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    private final YouTubeControlsOverlay overlay;

    public OverlayLayoutListener(YouTubeControlsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Runs on every callback, so the time bar follows each new size of the view.
        overlay.timeBarLayer.refreshVisibility();
    }
}
