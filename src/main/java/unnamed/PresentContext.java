/*
 * Immutable holder passing the host's interaction logger to a presenter.
 */
package unnamed;

/** What a presenter gets from its host when it presents. */
public final class PresentContext {
    public final InteractionLogger interactionLogger;

    public PresentContext(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }
}
