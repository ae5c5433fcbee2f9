/*
 * Shared state holder: each controller gets its own playability signal, endScreenEvents starts
 * empty, and seekOverlay stays null until it is assigned.
 */
package unnamed;

import j$.util.Optional;

/** The end screen's state: the video's playability, the end screen's events and the seek overlay. */
public final class EndScreenController {
    public SeekOverlay seekOverlay;
    public final SignalSubject playability = SignalSubject.create();
    public Optional endScreenEvents = Optional.empty();

    public EndScreenController(OverlayVisibilityProvider visibility, TimeoutPolicy timeoutPolicy,
            EndScreenCallback callback, int fadeMs, ControlsOverlay overlay, EventLogger logger,
            RendererContext rendererContext) {
    }
}
