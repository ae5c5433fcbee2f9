/*
 * Receives playback times in milliseconds and the markers the time bar draws, and can reset the
 * times.
 */
package unnamed;

import java.util.Map;

/** Takes the playback times and the markers the time bar shows. */
public interface TimeBarListener {
    void setTimes(long position, long buffered, long seekTarget, long total);

    void resetTimes();

    void setMarkers(Map markers);
}
