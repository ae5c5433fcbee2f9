package unnamed;

/** Builds an OverlayConfig. */
public final class OverlayConfigBuilder {
    private boolean overridesVisibility;
    private boolean keepVisible;
    private boolean allowAutoHide;
    private long hideDelayMs;

    public void setOverridesVisibility(boolean overridesVisibility) {
        this.overridesVisibility = overridesVisibility;
    }

    public void setKeepVisible(boolean keepVisible) {
        this.keepVisible = keepVisible;
    }

    public void setAllowAutoHide(boolean allowAutoHide) {
        this.allowAutoHide = allowAutoHide;
    }

    public void setHideDelayMs(long hideDelayMs) {
        this.hideDelayMs = hideDelayMs;
    }

    public OverlayConfig build() {
        return new OverlayConfig(overridesVisibility, keepVisible, allowAutoHide, hideDelayMs);
    }
}
