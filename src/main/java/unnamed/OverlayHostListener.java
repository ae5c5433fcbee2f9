/*
 * Callback receiving both the ready overlay and its root view together.
 */
package unnamed;

import android.view.View;

/** Hears when an overlay is fully built. */
public interface OverlayHostListener {
    void onOverlayReady(PlayerOverlay overlay, View view);
}
