package unnamed;

import android.animation.ValueAnimator;

/** Slides a watch panel by an offset. */
public class PanelAnimator {
    private final ValueAnimator animator = new ValueAnimator();
    int offset;

    public void cancel() {
        animator.cancel();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
