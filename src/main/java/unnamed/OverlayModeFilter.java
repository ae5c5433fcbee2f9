/*
 * Single-method predicate telling whether an overlay supports a given display mode.
 */
package unnamed;

/** Says which display modes an overlay shows in. */
public interface OverlayModeFilter {
    boolean supportsDisplayMode(DisplayMode mode);
}
