/*
 * Keeps the voting button and the last requested visibility in static fields. A change that
 * arrives before initialize is applied once the button has been looked up.
 */
package pl.jakubweg;

import android.view.View;

import unnamed.ViewUtils;

/** The segment voting button in the actions panel; it follows the controls' visibility. */
public final class VotingButton {
    private static View button;
    private static boolean visible;

    /** The button takes the visibility last asked for. */
    public static void initialize(View actionsPanel) {
        // A null panel throws here. A panel without the button leaves button null, so later calls
        // only record the flag.
        button = actionsPanel.findViewById(R.id.voting_button);
        changeVisibility(visible);
    }

    public static void changeVisibility(boolean visible) {
        VotingButton.visible = visible;
        if (button != null) {
            ViewUtils.setVisible(button, visible);
        }
    }
}
