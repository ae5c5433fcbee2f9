/*
 * Overlay contract: supplies its view group and layout params, takes attach and listener calls,
 * and reports inflation.
 */
package unnamed;

import android.view.ViewGroup;

/** An overlay that the player's host lays over the video. */
public interface PlayerOverlay {
    ViewGroup getOverlayView();

    ViewGroup.LayoutParams createLayoutParams();

    void onOverlayAttached();

    void setOverlayListener(OverlayHostListener listener);

    boolean isInflated();
}
