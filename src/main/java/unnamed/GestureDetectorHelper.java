/*
 * Turns raw touch events into a begin, scroll and finish sequence of vertical drag callbacks. A
 * drag starts only once the finger has moved more than the system touch slop from where it went
 * down. Every later delta is measured from that down point, not from the previous move, and
 * nothing is reported while the helper is disabled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/** Finds vertical drags past the touch slop and tells its listeners, while enabled. */
public final class GestureDetectorHelper implements TouchListener {
    private final int touchSlop;
    private final List<ScrollListener> listeners = new ArrayList<>();
    private boolean enabled;
    private boolean dragging;
    private float downY;

    public GestureDetectorHelper(ViewConfiguration configuration) {
        touchSlop = configuration.getScaledTouchSlop();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addListener(ScrollListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onTouch(MotionEvent event) {
        if (!enabled) {
            return;
        }
        // This is computed before the switch from the last recorded downY, so on ACTION_DOWN it is
        // stale and unused. Example with a slop of 8 and a touch down at y=100: a move to 105
        // gives 5 and is ignored, a move to 110 gives 10 and begins the drag, and a later move to
        // 130 scrolls with 30.
        float delta = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    for (ScrollListener listener : listeners) {
                        listener.onScroll(delta);
                    }
                } else if (Math.abs(delta) > touchSlop) {
                    dragging = true;
                    for (ScrollListener listener : listeners) {
                        listener.onScrollBegin(delta);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    for (ScrollListener listener : listeners) {
                        listener.onScrollFinish(delta);
                    }
                }
                break;
            default:
        }
    }
}
