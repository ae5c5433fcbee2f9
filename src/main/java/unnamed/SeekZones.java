/*
 * Maps a horizontal tap position to a double-tap seek zone by comparing it with a side width.
 */
package unnamed;

/** The double-tap seek zones across the overlay: 1 rewinds (left), 2 goes forward (right), 0 is neither. */
public final class SeekZones {
    /** Narrow zones are the outer thirds, wide ones the outer two fifths. */
    public static int zoneFor(int x, int width, boolean wide) {
        // Integer division sets the side width. For width 1000, the narrow side is 333, so x 332
        // rewinds, x 667 goes forward and x 500 is neither; the wide side is 400.
        int side = wide ? width * 2 / 5 : width / 3;
        if (x < side) {
            return 1;
        }
        return x >= width - side ? 2 : 0;
    }
}
