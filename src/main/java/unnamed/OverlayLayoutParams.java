/*
 * FrameLayout layout params built from a width and height for a view over the player.
 */
package unnamed;

import android.widget.FrameLayout;

/** Layout params of an overlay over the player. */
public final class OverlayLayoutParams extends FrameLayout.LayoutParams {
    public OverlayLayoutParams(int width, int height, boolean aboveControls) {
        super(width, height);
    }
}
