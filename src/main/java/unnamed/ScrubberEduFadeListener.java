/*
 * Copies each finished fade's visibility into the controller's showing flag, so the flag follows
 * the end of a fade, not its start.
 */
package unnamed;

/** Keeps the seek education's showing flag in step with its fades. */
public final class ScrubberEduFadeListener implements FadeAnimator.Listener {
    private final ScrubberEduController edu;

    public ScrubberEduFadeListener(ScrubberEduController edu) {
        this.edu = edu;
    }

    @Override
    public void onFadeEnd(boolean visible) {
        edu.showing = visible;
    }
}
