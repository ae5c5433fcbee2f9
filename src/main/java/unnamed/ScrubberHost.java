package unnamed;

/** Carries a finished scrub to the player. */
public class ScrubberHost {
    public OptionalValue seekEduHook = OptionalValue.empty();
    private final ControlsListener player;

    public ScrubberHost(ControlsListener player) {
        this.player = player;
    }

    void seekBy(long deltaMs) {
        player.onSeekBy(deltaMs);
    }
}
