/*
 * Cancels the running view animations of the position and duration labels when the view detaches;
 * attaching does nothing.
 */
package unnamed;

import android.view.View;

/** Stops the time labels' fades when they leave the window. */
public final class LabelAttachListener implements View.OnAttachStateChangeListener {
    private final TimeLabelsController labels;

    public LabelAttachListener(TimeLabelsController labels) {
        this.labels = labels;
    }

    @Override
    public void onViewAttachedToWindow(View view) {}

    @Override
    public void onViewDetachedFromWindow(View view) {
        labels.positionLabel.view.animate().cancel();
        labels.durationLabel.view.animate().cancel();
    }
}
