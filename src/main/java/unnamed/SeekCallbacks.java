/*
 * A gesture gives a start, then progress updates, then an end that says whether it was cancelled.
 */
package unnamed;

/** Hears a seek gesture on the video. */
public interface SeekCallbacks {
    void onSeekStart();

    void onSeekProgress(float progress);

    void onSeekEnd(boolean cancelled);
}
