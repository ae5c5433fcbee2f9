/*
 * Built from a controls overlay; the constructor keeps no reference, and the class holds no state.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** The overlay's state, as its layers may ask for it. */
public final class OverlayStateSupplier {
    public OverlayStateSupplier(YouTubeControlsOverlay overlay) {
    }
}
