/*
 * Looks up the overlay's five buttons in an inflated layout and wraps each one in a FadeAnimator
 * with the same fade length and View.GONE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The overlay's buttons that the gesture overlay handles, each with its fade. */
public final class GestureOverlayViews {
    public final ViewGroup container;
    public final FadeAnimator toggleButton;
    public final FadeAnimator previousButton;
    public final FadeAnimator nextButton;
    public final FadeAnimator playPauseButton;
    public final FadeAnimator extraButton;

    public GestureOverlayViews(View layout, int fadeMs) {
        // The layout itself is the container that views are added to, so it must be a ViewGroup or
        // this cast throws ClassCastException.
        container = (ViewGroup) layout;
        toggleButton = new FadeAnimator(layout.findViewById(R.id.caption_button), fadeMs, View.GONE);
        previousButton = new FadeAnimator(layout.findViewById(R.id.previous_button), fadeMs, View.GONE);
        nextButton = new FadeAnimator(layout.findViewById(R.id.next_button), fadeMs, View.GONE);
        playPauseButton = new FadeAnimator(layout.findViewById(R.id.play_button), fadeMs, View.GONE);
        extraButton = new FadeAnimator(layout.findViewById(R.id.overflow_button), fadeMs, View.GONE);
    }
}
