/*
 * Maps render mode numbers into the range 0 to 3.
 */
package unnamed;

/** The face effect render modes by number: 0 unknown, 1 to 3 known. */
public final class RenderModes {
    /** The mode's number if it is known, else 0. */
    public static int toValidNumber(int renderMode) {
        // Out-of-range values fall to 0; for example, 5 gives 0, -1 gives 0, and 2 stays 2.
        return renderMode >= 0 && renderMode <= 3 ? renderMode : 0;
    }
}
