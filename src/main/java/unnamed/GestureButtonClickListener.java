/*
 * Click handler that flashes one of the gesture overlay's two FadeAnimator pulses; which
 * constructor was used fixes the pulse for good.
 */
package unnamed;

import android.view.View;

/**
 * Previous and next flash their pulse over the video (the button pulse for previous, the seek
 * pulse for next): without a playlist there is no other video to go to. The tag picks which.
 */
public final class GestureButtonClickListener implements View.OnClickListener {
    private final GestureOverlayController gestures;
    private final boolean previous;

    /**
     * Only the presence of the tag argument matters: it selects the previous variant, and its
     * contents are never read.
     */
    public GestureButtonClickListener(GestureOverlayController gestures, Object[] previousTag) {
        this.gestures = gestures;
        this.previous = true;
    }

    public GestureButtonClickListener(GestureOverlayController gestures) {
        this.gestures = gestures;
        this.previous = false;
    }

    @Override
    public void onClick(View view) {
        // The pulse is first shown, then at once asked to hide again, with true passed only on the
        // second call.
        FadeAnimator pulse = previous ? gestures.buttonPulse : gestures.seekPulse;
        pulse.setVisible(true, false);
        pulse.setVisible(false, true);
    }
}
