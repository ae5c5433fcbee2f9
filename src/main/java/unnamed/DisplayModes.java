/*
 * Static rule saying which display modes carry the controls overlay.
 */
package unnamed;

/** Rules over display modes. */
public final class DisplayModes {
    /** Every mode that shows the player has an overlay. */
    public static boolean hasOverlay(DisplayMode mode) {
        return mode != DisplayMode.NONE;
    }
}
