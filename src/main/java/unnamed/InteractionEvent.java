/*
 * Immutable wrapper that names the type of one visual element.
 */
package unnamed;

/** A loggable visual element. */
public final class InteractionEvent {
    final VisualElementType type;

    public InteractionEvent(VisualElementType type) {
        this.type = type;
    }
}
