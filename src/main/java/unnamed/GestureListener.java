/*
 * Callback contract for taps on the player and for touches that start on it.
 */
package unnamed;

import android.view.MotionEvent;

/** Hears the user's taps and touches. */
public interface GestureListener {
    void onSingleTap(MotionEvent event);

    void onUserInteraction();
}
