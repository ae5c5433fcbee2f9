/*
 * Tracks each touch from down to up and treats it as a tap only if it stayed within the touch slop
 * and ended before the long-press timeout. A tap in a seek area is held on the main-thread handler
 * for the double-tap timeout; any other tap goes straight to the single-tap listener. Both
 * listener fields must be set before touches arrive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Finds taps. A tap where a double tap would seek waits for a second tap: a second tap in time
 * is a double tap, else the first is reported as a single tap.
 */
public final class TapDetector implements TouchListener {
    public GestureListener singleTapListener;
    public DoubleTapHost doubleTapListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean moved;
    private MotionEvent pendingTap;
    private final Runnable reportPendingTap = () -> {
        MotionEvent tap = pendingTap;
        // The pending tap is cleared before the callback, so a tap that arrives during it starts a
        // new wait.
        pendingTap = null;
        singleTapListener.onSingleTap(tap);
    };

    public TapDetector(ViewConfiguration configuration) {
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The flag latches: once any point leaves the slop circle, coming back inside does
                // not clear it. With a slop of 16, a move of 12 on both axes is about 17 away and
                // counts.
                moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                break;
            case MotionEvent.ACTION_UP:
                // A touch held to a long press is no tap.
                if (!moved && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
                    onTap(event);
                }
                break;
            default:
        }
    }

    private void onTap(MotionEvent event) {
        if (pendingTap != null) {
            handler.removeCallbacks(reportPendingTap);
            pendingTap = null;
            doubleTapListener.onDoubleTap(event, false);
        } else if (doubleTapListener.isSeekArea(event, false)) {
            // The event is copied because the framework may recycle it after dispatch.
            pendingTap = MotionEvent.obtain(event);
            handler.postDelayed(reportPendingTap, ViewConfiguration.getDoubleTapTimeout());
        } else {
            singleTapListener.onSingleTap(event);
        }
    }
}
