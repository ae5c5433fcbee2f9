/*
 * Mutable builder for OverlayConfig: setters store values in fields, and build copies their
 * current values into a new immutable config, so one builder can make several configs. Fields
 * never set stay false or zero.
 */
package unnamed;

/** Builds an OverlayConfig. */
public final class OverlayConfigBuilder {
    private boolean overridesVisibility;
    private boolean allowAutoHide;
    private long hideDelayMs;

    public void setOverridesVisibility(boolean overridesVisibility) {
        this.overridesVisibility = overridesVisibility;
    }

    /** Nothing reads whether the overlay is kept visible. */
    public void setKeepVisible(boolean keepVisible) {}

    public void setAllowAutoHide(boolean allowAutoHide) {
        this.allowAutoHide = allowAutoHide;
    }

    public void setHideDelayMs(long hideDelayMs) {
        this.hideDelayMs = hideDelayMs;
    }

    /**
     * Each call makes a new config; later setter calls do not change configs already built.
     */
    public OverlayConfig build() {
        return new OverlayConfig(overridesVisibility, allowAutoHide, hideDelayMs);
    }
}
