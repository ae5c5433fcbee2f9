/*
 * Writes a debug log line for each visual element event, by its type, once when it is registered
 * and once when it is shown.
 */
package unnamed;

import android.util.Log;

/** Logs the visual elements the user is shown. */
public class EventLogger {
    /** An element that may be shown on this screen. */
    public void registerVisualElement(InteractionEvent event) {
        Log.d("EventLogger", "registered " + event.type);
    }

    /** An element that is shown now. */
    public void addVisualElement(InteractionEvent event) {
        Log.d("EventLogger", "shown " + event.type);
    }
}
