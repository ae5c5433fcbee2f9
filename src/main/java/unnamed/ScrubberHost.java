/*
 * Forwards a relative seek to the player listener given at construction, where a negative delta
 * seeks back. The seek education hook starts empty.
 */
package unnamed;

import j$.util.Optional;

/** Carries a finished scrub to the player. */
public class ScrubberHost {
    public Optional seekEduHook = Optional.empty();
    private final ControlsListener player;

    public ScrubberHost(ControlsListener player) {
        this.player = player;
    }

    void seekBy(long deltaMs) {
        player.onSeekBy(deltaMs);
    }
}
