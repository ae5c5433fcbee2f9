/*
 * Keeps the suggested actions controller it was built with in a final field, next to a fade
 * animator and a fade duration that other code sets.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.app.player.overlay.suggestedactions.SuggestedActionsMainController;

/** The info cards over the controls, beside the suggested actions. */
public final class CardsController implements ControlsLayer {
    public FadeAnimator fadeView;
    public long fadeDurationMs;
    public final SuggestedActionsMainController suggestedActions;

    public CardsController(Context context, OverlayVisibilityProvider visibility, SuggestedActionsBinder binder,
            SuggestedActionsMainController suggestedActions, PlayerControlsView controls, ExperimentFlags flags) {
        this.suggestedActions = suggestedActions;
    }
}
