/*
 * A double-tap target that, as a SeekAreaDetector, also answers where taps seek.
 */
package unnamed;

import android.view.MotionEvent;

/** Takes double taps, and says where they seek. */
public interface DoubleTapHost extends SeekAreaDetector {
    void onDoubleTap(MotionEvent event, boolean wide);
}
