/*
 * Implementers decide from the motion event; the wide flag asks about the wider seek area.
 */
package unnamed;

import android.view.MotionEvent;

/** Says whether a tap lands where a double tap seeks. */
public interface SeekAreaDetector {
    boolean isSeekArea(MotionEvent event, boolean wide);
}
