/*
 * Writes each finished fade's visibility into the guide's showing flag, which consumeTap reads to
 * decide whether a tap only dismisses the guide.
 */
package unnamed;

/** Keeps the seek guide's showing flag in step with its fades. */
public final class SeekGuideFadeListener implements FadeAnimator.Listener {
    private final SeekGuideController guide;

    public SeekGuideFadeListener(SeekGuideController guide) {
        this.guide = guide;
    }

    @Override
    public void onFadeEnd(boolean visible) {
        guide.showing = visible;
    }
}
