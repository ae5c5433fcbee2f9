/*
 * A single static check. It is called with a slot's current content and a newly built value, and
 * it throws IllegalStateException on a conflict.
 */
package unnamed;

/** The guard of a component slot's double check. */
final class Atomics {
    /**
     * Passes when the slot still holds its Sentinel or already holds this value. A slot that a
     * re-entrant build filled with another object fails, so no slot is handed two values.
     */
    static void compareAndSet(Object current, Object value) {
        // A slot holding a Sentinel passes; a slot holding X passes when X is offered again; a
        // slot holding X throws when Y is offered.
        if (!(current instanceof Sentinel) && current != value) {
            throw new IllegalStateException("Slot built twice with different objects: " + current + " and " + value);
        }
    }
}
