/*
 * Listens to a toggle model and mirrors its state as the button's activated flag.
 */
package unnamed;

import android.widget.ImageView;

/** Shows a toggle model on its button, which is activated while the setting is on. */
public final class ToggleButtonController implements ToggleModel.Listener {
    public final ToggleModel model;
    public final ImageView button;
    private final UiScheduler scheduler;

    public ToggleButtonController(ToggleModel model, UiScheduler scheduler, EventLogger logger, ImageView button) {
        this.model = model;
        this.scheduler = scheduler;
        this.button = button;
    }

    public void applyState(boolean on) {
        button.setActivated(on);
    }

    @Override
    public void onToggled(boolean on) {
        // The update is posted through the scheduler, so a change reported off the main thread
        // still updates the button on the UI thread, though later rather than at once.
        scheduler.execute(() -> applyState(on));
    }
}
