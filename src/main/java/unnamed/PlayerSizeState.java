/*
 * Publishes a new OverlayConfig each time refresh is called, derived from the player's current
 * height against a threshold in dp. Before layout the height is 0, which counts as not small.
 */
package unnamed;

import android.view.View;

/** The player's size. A player too small for the controls to come and go keeps them, without auto-hide. */
public final class PlayerSizeState {
    static final int SMALL_PLAYER_DP = 120;
    private final View player;
    private final SignalSubject overrides = SignalSubject.create();

    public PlayerSizeState(View player) {
        this.player = player;
    }

    public EventStream visibilityOverrides() {
        return overrides;
    }

    public void refresh() {
        int height = player.getHeight();
        // Threshold is 120 dp in pixels: at density 2.0 a height of 239 px is small and 240 px is
        // not.
        boolean small = height > 0 && height < SMALL_PLAYER_DP * player.getResources().getDisplayMetrics().density;
        OverlayConfigBuilder builder = OverlayConfig.builder();
        builder.setOverridesVisibility(small);
        builder.setAllowAutoHide(!small);
        // The hide delay is 2000 ms whether the player is small or not.
        builder.setHideDelayMs(2000L);
        overrides.publish(builder.build());
    }
}
