/*
 * Passes each playback position and total, in milliseconds, straight to the time labels, and keeps
 * no state of its own.
 */
package unnamed;

/** Keeps the time labels on the time bar's times, or on the scrubbed position while scrubbing. */
public final class ScrubbingCoordinator {
    private final TimeLabelsController labels;

    public ScrubbingCoordinator(TimeLabelsController labels) {
        this.labels = labels;
    }

    void onTimes(long positionMs, long totalMs) {
        labels.setTimes(positionMs, totalMs);
    }
}
