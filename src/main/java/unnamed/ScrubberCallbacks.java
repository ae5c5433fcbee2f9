/*
 * Start and end bracket a scrub, and compact mode is set separately from both.
 */
package unnamed;

/** Hears the scrubber: dragging on the time bar, and its compact form. */
public interface ScrubberCallbacks {
    void onScrubStart();

    void onScrubEnd();

    void setScrubberCompact(boolean compact);
}
