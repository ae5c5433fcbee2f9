/*
 * Implemented by gesture detectors, such as TapDetector, that read raw touches.
 */
package unnamed;

import android.view.MotionEvent;

/** Sees each touch event of a view. */
public interface TouchListener {
    void onTouch(MotionEvent event);
}
