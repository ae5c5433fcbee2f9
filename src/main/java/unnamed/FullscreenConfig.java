/*
 * A single flag for whether fullscreen is available; DEFAULT turns it on.
 */
package unnamed;

/** Whether a video offers fullscreen. */
public final class FullscreenConfig {
    public static final FullscreenConfig DEFAULT = new FullscreenConfig(true);
    public final boolean enabled;

    public FullscreenConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
