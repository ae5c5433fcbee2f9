/*
 * Holds one boolean and tells every registered listener on each set, in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An on-off setting behind a toggle button, such as captions. */
public class ToggleModel {
    private final List<Listener> listeners = new ArrayList<>();
    private boolean on;

    public State currentState() {
        // Returns a fresh snapshot each call; it does not follow later changes.
        return new State(on);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    void setOn(boolean on) {
        // Listeners are told even when the value did not change, for example when it is set on
        // twice.
        this.on = on;
        for (Listener listener : listeners) {
            listener.onToggled(on);
        }
    }

    /** The setting at one moment. */
    public record State(boolean value) {
    }

    /** Hears the setting change. */
    public interface Listener {
        void onToggled(boolean on);
    }
}
