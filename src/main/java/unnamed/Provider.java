/*
 * A single-method source of instances; the service graph and session dependencies hold these in a
 * fixed order.
 */
package unnamed;

/** Hands out an instance of one binding. */
public interface Provider {
    Object get();
}
