/*
 * A custom view that draws the bar from the latest ScrubberState and turns touches into scrub
 * calls on its TimeBarLayer. Touches are ignored until the layer is set and the state has a
 * positive total. render replaces the state and redraws. The scrubbing flag stays true from a down
 * until an up or a cancel, and the layer checks it so it does not overwrite the scrub position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The time bar: draws the played, buffered and marked parts, and lets the user scrub it. */
public class TimeBarController extends View {
    public final FadeAnimator fader = new FadeAnimator(this);
    TimeBarLayer layer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrubberState state = new ScrubberState();
    private boolean scrubbing;

    public TimeBarController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean canShowOnDrag() {
        return !scrubbing;
    }

    public boolean isScrubbing() {
        return scrubbing;
    }

    public void render(ScrubberState state) {
        this.state = state;
        invalidate();
    }

    void cancelScrub() {
        if (scrubbing) {
            scrubbing = false;
            layer.onScrub(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null || state.totalMs <= 0) {
            return false;
        }
        // The touch x maps linearly to time, clamped to the bar. On a 1000px bar with a 600000 ms
        // total, x = 250 gives 150000 ms; an x past either end gives 0 or the total.
        long position = (long) (state.totalMs * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrubbing = true;
                // Stops parent views from intercepting the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                layer.onScrub(true);
                layer.onScrubMoved(position);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    layer.onScrubMoved(position);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scrubbing) {
                    scrubbing = false;
                    // The release point is reported before the release, so the seek uses the
                    // position where the finger left the bar.
                    layer.onScrubMoved(position);
                    layer.onScrubReleased();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelScrub();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float middle = getHeight() / 2f;
        float thickness = getResources().getDisplayMetrics().density * (state.compact ? 2 : 4);
        // The total is at least 1, so a state with no total yet draws an empty bar instead of
        // dividing by zero.
        float total = Math.max(1, state.totalMs);
        float played = width * state.scrubPositionMs / total;
        drawBar(canvas, 0, width, middle, thickness, 0x66FFFFFF);
        drawBar(canvas, 0, width * state.bufferedMs / total, middle, thickness, 0xAAFFFFFF);
        drawBar(canvas, 0, played, middle, thickness, 0xFFE53935);
        if (state.markers != null) {
            // Marker keys are times in milliseconds. Each one is drawn as a square of the bar's
            // thickness starting at that time, over the played part.
            for (Object marker : state.markers.keySet()) {
                float x = width * ((Number) marker).longValue() / total;
                drawBar(canvas, x, x + thickness, middle, thickness, Color.YELLOW);
            }
        }
        if (!state.compact) {
            paint.setColor(0xFFE53935);
            canvas.drawCircle(played, middle, thickness * 2, paint);
        }
    }

    private void drawBar(Canvas canvas, float from, float to, float middle, float thickness, int color) {
        paint.setColor(color);
        canvas.drawRect(from, middle - thickness / 2, to, middle + thickness / 2, paint);
    }
}
