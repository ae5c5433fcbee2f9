/*
 * Each click sets the model to the opposite of its current value; the model then tells its
 * listeners, which update the button.
 */
package unnamed;

import android.view.View;

/** A click on a toggle button switches its setting. */
public final class ToggleClickListener implements View.OnClickListener {
    private final ToggleButtonController toggle;

    public ToggleClickListener(ToggleButtonController toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        toggle.model.setOn(!toggle.model.currentState().value());
    }
}
