/*
 * A base layer holding one ScrubberState and the time bar controller that draws it; subclasses
 * share both.
 */
package unnamed;

/** A layer owning the scrubber's state and the time bar that renders it. */
public abstract class ScrubberLayer extends VisibilityAwareLayer {
    public final ScrubberState state = new ScrubberState();
    public final TimeBarController renderer;

    ScrubberLayer(TimeBarController renderer) {
        this.renderer = renderer;
    }

    /** Ends any scrub, and puts the scrubber back at the playback position. */
    public void resetScrubber() {
        // The steps run in order: cancel the scrub, copy the playback position into the scrub
        // position, then render. This way the drawn state matches the reset.
        renderer.cancelScrub();
        state.scrubPositionMs = state.positionMs;
        renderer.render(state);
    }
}
