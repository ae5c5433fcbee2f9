/*
 * A single-method change applied in place to a MessageBuilder, so several can run on one builder
 * in turn.
 */
package unnamed;

/** A change to a campaign state, made on a builder of it. */
public interface StateMutation {
    void applyTo(MessageBuilder builder);
}
