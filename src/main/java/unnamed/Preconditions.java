/*
 * Throws NullPointerException when a binding yields null; returns quietly otherwise.
 */
package unnamed;

/** Checks on the values a component hands out. */
final class Preconditions {
    static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("A component binding built null");
        }
    }
}
