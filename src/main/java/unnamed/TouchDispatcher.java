/*
 * Passes each touch event of an attached view to the registered listeners in order, and holds one
 * long-press listener for the player to consult.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Hands a view's touch events to each of its listeners. */
public class TouchDispatcher {
    public final List<TouchListener> listeners = new ArrayList<>();
    private View.OnLongClickListener longPressListener;

    public void addListener(TouchListener listener) {
        listeners.add(listener);
    }

    public void setLongPressListener(View.OnLongClickListener listener) {
        longPressListener = listener;
    }

    /**
     * The view takes every touch, so that its listeners see each gesture to its end. A long press
     * on it goes up to its parents, where the player's own dispatcher takes it (onLongPress).
     */
    public void attach(View view) {
        // The view is made clickable so it takes the down event and receives the rest of the
        // gesture.
        view.setClickable(true);
        view.setLongClickable(true);
        view.setOnTouchListener((touched, event) -> {
            dispatch(event);
            // Returning false leaves the view's own click and long-press handling running after
            // the listeners have seen the event.
            return false;
        });
    }

    /** Hands a touch to each listener, whichever view takes it. */
    public void dispatch(MotionEvent event) {
        for (TouchListener listener : listeners) {
            listener.onTouch(event);
        }
    }

    /** A long press that the pressed view leaves to the player. */
    public boolean onLongPress(View view) {
        // Returns false when no listener is set.
        return longPressListener != null && longPressListener.onLongClick(view);
    }
}
