/*
 * A one-call haptic tap on the given view, using the virtual-key feedback constant.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Gives haptic feedback for a gesture the player acts on. */
public class FeedbackController {
    private final View view;

    public FeedbackController(View view) {
        this.view = view;
    }

    public void trigger() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
