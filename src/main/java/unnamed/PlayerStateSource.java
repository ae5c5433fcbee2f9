/*
 * Owns the player's SignalSubjects and exposes them as EventStreams; the subjects are
 * package-visible, so only code in this package can publish to them. One AdProgress is made per
 * source, so every caller of adProgress gets the same instance.
 */
package unnamed;

/** The player's event streams: video stages, player states and ad progress. */
public final class PlayerStateSource {
    final SignalSubject videoStages = SignalSubject.create();
    final SignalSubject playerStates = SignalSubject.create();
    private final AdProgress adProgress = new AdProgress();

    public EventStream videoStageEvents() {
        return videoStages;
    }

    public EventStream playerStateEvents() {
        return playerStates;
    }

    public AdProgress adProgress() {
        return adProgress;
    }

    /** Whether an ad's UI shows (updates), and whether an ad plays (states). */
    public static final class AdProgress {
        /**
         * Public, unlike states, which outside code reaches only through states().
         */
        public final SignalSubject updates = SignalSubject.create();
        final SignalSubject states = SignalSubject.create();

        public EventStream states() {
            return states;
        }
    }
}
