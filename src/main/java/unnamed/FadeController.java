/*
 * Fades the controls' buttons, time bar and live badge through their own ViewPropertyAnimators,
 * and the two gradients through FadeAnimators. Fades change only alpha, while onControlsState
 * decides whether the live badge is visible at all.
 */
package unnamed;

import android.view.View;

/** Fades the controls view's parts with the overlay; the live badge shows for live content only. */
public class FadeController implements ControlsLayer {
    public final PlayerControlsView views;
    public final FadeAnimator topGradient;
    public final FadeAnimator bottomGradient;

    public FadeController(PlayerControlsView views) {
        this.views = views;
        topGradient = new FadeAnimator(views.findViewById(R.id.top_gradient));
        // These FadeAnimators start with a duration of 0, so the gradients change instantly until
        // setGradientFadeDuration sets a duration.
        bottomGradient = new FadeAnimator(views.findViewById(R.id.bottom_gradient));
    }

    public static void setFadeDuration(View view, int durationMs) {
        // The duration stays on the view's animator and applies to later alpha fades started by
        // onVisibility.
        view.animate().setDuration(durationMs);
    }

    public static void setGradientFadeDuration(FadeAnimator gradient, int durationMs) {
        gradient.durationMs = durationMs;
    }

    @Override
    public void onVisibility(boolean shown, boolean animate) {
        for (View view : new View[] {views.timeBar, views.playButton, views.previousButton, views.nextButton,
                views.overflowButton, views.captionButton, views.fullscreenButton, views.liveBadge}) {
            // Cancelling first stops the old fade where it is, so the new fade starts from the
            // current alpha.
            view.animate().cancel();
            if (animate) {
                view.animate().alpha(shown ? 1f : 0f);
            } else {
                view.setAlpha(shown ? 1f : 0f);
            }
        }
        topGradient.setVisible(shown, animate);
        bottomGradient.setVisible(shown, animate);
    }

    @Override
    public void onControlsState(ControlsState state) {
        ViewUtils.setVisible(views.liveBadge, ControlsState.isLive(state));
    }
}
