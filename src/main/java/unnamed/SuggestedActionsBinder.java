/*
 * Hides the suggested-actions fade view whenever the ad timer reports an ad playing, and reports
 * whether the actions are on screen. The fade view is assigned after construction and stays null
 * until then, so both methods check for null.
 */
package unnamed;

import android.view.View;

/** Binds the suggested actions over the controls; they give way to ads and to the end screen. */
public final class SuggestedActionsBinder implements ControlsLayer {
    public FadeAnimator fadeView;
    public final DisposableBag subscriptions = new DisposableBag();

    public SuggestedActionsBinder(PlayerControlsView controls, TaskRunner runner, AdTimerController adTimer,
            OverlayVisibilityProvider visibility) {
        adTimer.adPlaying.subscribe(playing -> {
            if ((Boolean) playing) {
                hideActions();
            }
        });
    }

    public boolean hasVisibleActions() {
        // A view that is still fading, with alpha above zero, counts as visible.
        return fadeView != null && fadeView.view.getVisibility() == View.VISIBLE && fadeView.view.getAlpha() > 0f;
    }

    void hideActions() {
        if (fadeView != null) {
            fadeView.setVisible(false, true);
        }
    }
}
