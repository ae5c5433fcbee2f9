/*
 * Holds the seek education's view, enabled flag and logger. The view starts empty, and the showing
 * flag is written by ScrubberEduFadeListener when a fade ends.
 */
package unnamed;

import j$.util.Optional;

/** The seek education overlay; showing is true while it is on screen. */
public class ScrubberEduController {
    public Optional eduView = Optional.empty();
    public final boolean enabled;
    public final EventLogger logger;
    public boolean showing;

    public ScrubberEduController(boolean enabled, EventLogger logger) {
        this.enabled = enabled;
        this.logger = logger;
    }
}
