package unnamed;

/** Overrides of the overlay's visibility, from the player size. */
public final class OverlayConfig {
    public final boolean overridesVisibility;
    public final boolean keepVisible;
    public final boolean allowAutoHide;
    public final long hideDelayMs;

    OverlayConfig(boolean overridesVisibility, boolean keepVisible, boolean allowAutoHide, long hideDelayMs) {
        this.overridesVisibility = overridesVisibility;
        this.keepVisible = keepVisible;
        this.allowAutoHide = allowAutoHide;
        this.hideDelayMs = hideDelayMs;
    }

    public static OverlayConfigBuilder builder() {
        return new OverlayConfigBuilder();
    }
}
