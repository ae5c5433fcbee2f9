/*
 * Immutable value of three overlay settings, usually made through builder(), whose build passes
 * them to the package-private constructor. The fields are public and final, so readers take them
 * directly.
 */
package unnamed;

/** Overrides of the overlay's visibility, from the player size. */
public final class OverlayConfig {
    public final boolean overridesVisibility;
    public final boolean allowAutoHide;
    public final long hideDelayMs;

    OverlayConfig(boolean overridesVisibility, boolean allowAutoHide, long hideDelayMs) {
        this.overridesVisibility = overridesVisibility;
        this.allowAutoHide = allowAutoHide;
        this.hideDelayMs = hideDelayMs;
    }

    public static OverlayConfigBuilder builder() {
        return new OverlayConfigBuilder();
    }
}
