/*
 * Immutable setting for the seconds one double tap seeks; DEFAULT is 10.
 */
package unnamed;

/** How far a double tap seeks. */
public final class DoubleTapConfig {
    public static final DoubleTapConfig DEFAULT = new DoubleTapConfig(10);
    public final int seekSeconds;

    public DoubleTapConfig(int seekSeconds) {
        this.seekSeconds = seekSeconds;
    }
}
