/*
 * Holds the rewind and forward icons and labels, plus a shared background, as fade animators, each
 * assigned from outside.
 */
package unnamed;

/** The rewind and forward marks over the end screen; nothing reads whether they are active. */
public final class SeekOverlay {
    public FadeAnimator rewindIcon;
    public FadeAnimator forwardIcon;
    public FadeAnimator rewindText;
    public FadeAnimator forwardText;
    public FadeAnimator background;
    public boolean active;

    public void bindEvents(SharedEventSource endScreenEvents) {}
}
