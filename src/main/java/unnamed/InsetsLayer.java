/*
 * Pads the overlay layout on all four sides by the controls inset dimension in fullscreen, and by
 * zero otherwise.
 */
package unnamed;

import android.view.View;

/** Keeps the overlay's content inside the controls inset in fullscreen. */
public final class InsetsLayer implements ControlsLayer {
    private final View layout;

    public InsetsLayer(View layout, ExperimentFlags flags) {
        this.layout = layout;
    }

    @Override
    public void onDisplayMode(DisplayMode mode) {
        int inset = mode.isFullscreen() ? layout.getResources().getDimensionPixelSize(R.dimen.controls_inset) : 0;
        // Padding is set again on every mode change, so leaving fullscreen brings it back to zero.
        layout.setPadding(inset, inset, inset, inset);
    }
}
