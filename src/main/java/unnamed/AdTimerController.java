/*
 * The one public subject carries the ad-playing state; anyone holding the controller can publish
 * to it or subscribe to it.
 */
package unnamed;

/** Times the suggested actions against ads; the overlay publishes whether an ad plays. */
public final class AdTimerController {
    public final SignalSubject adPlaying = SignalSubject.create();

    public AdTimerController(TaskRunner runner, ExperimentFlags flags, EventLogger logger, LazyValue clock) {
    }
}
