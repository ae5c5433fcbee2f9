/*
 * Wraps the feedback image in a fade animator that follows the controls: it is shown and hidden
 * with them, and animated when they are.
 */
package unnamed;

import android.widget.ImageView;

/** Dims the video under the shown controls. */
public final class TouchFeedbackController implements ControlsLayer {
    public final FadeAnimator fadeView;

    public TouchFeedbackController(ImageView feedbackView) {
        fadeView = new FadeAnimator(feedbackView);
    }

    @Override
    public void onVisibility(boolean shown, boolean animate) {
        fadeView.setVisible(shown, animate);
    }
}
