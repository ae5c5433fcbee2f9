/*
 * Tracks the seek guide's view, enabled flag and logger; SeekGuideFadeListener keeps the showing
 * flag current.
 */
package unnamed;

import j$.util.Optional;

/** The guide that shows how to seek outside the scrubber; a tap while it shows dismisses it. */
public class SeekGuideController {
    public Optional guideView = Optional.empty();
    public final boolean enabled;
    public final EventLogger logger;
    boolean showing;

    public SeekGuideController(boolean enabled, EventLogger logger) {
        this.enabled = enabled;
        this.logger = logger;
    }

    /** True when the tap only dismissed the guide. */
    public boolean consumeTap() {
        // While the guide is hidden, the tap passes through for normal handling.
        if (!showing) {
            return false;
        }
        ((FadeAnimator) guideView.get()).setVisible(false, true);
        return true;
    }
}
