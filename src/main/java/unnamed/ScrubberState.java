/*
 * A mutable set of the time bar's times in milliseconds, its markers and its compact flag, passed
 * whole to the renderer.
 */
package unnamed;

import java.util.Map;

/** What the time bar draws: the times, the markers and whether it is compact. */
public final class ScrubberState {
    public boolean compact;
    public Map markers;
    long positionMs;
    long bufferedMs;
    long totalMs;
    long scrubPositionMs;
}
