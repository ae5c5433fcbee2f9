/*
 * Fades the preview image in while the user scrubs and out when scrubbing stops.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Shows the preview thumbnail while the user scrubs. */
public final class SeekPreviewController implements ControlsLayer {
    public final FadeAnimator fader;
    public ControlsListener controlsListener;

    public SeekPreviewController(ImageView previewView, ExperimentFlags flags) {
        // Passes View.GONE to the animator; in Android this visibility hides a view and frees its
        // layout space.
        fader = new FadeAnimator(previewView, 0L, View.GONE);
    }

    @Override
    public void onScrubbing(boolean scrubbing) {
        fader.setVisible(scrubbing, true);
    }
}
