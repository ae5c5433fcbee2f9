/*
 * Touch listener that reports each new touch start to its gesture listeners as a user interaction.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** Tells its registered listeners of each touch that starts. */
public class ListenerRegistry implements TouchListener {
    private final List<GestureListener> listeners = new ArrayList<>();

    public void register(GestureListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onTouch(MotionEvent event) {
        // Only ACTION_DOWN counts, so a whole drag is reported once; onSingleTap is never called
        // from here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (GestureListener listener : listeners) {
                listener.onUserInteraction();
            }
        }
    }
}
