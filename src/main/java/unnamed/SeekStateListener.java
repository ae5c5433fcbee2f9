/*
 * Two independent flags, reported through separate calls.
 */
package unnamed;

/** Hears the user scrubbing and seeking. */
public interface SeekStateListener {
    void setScrubbing(boolean scrubbing);

    void setSeeking(boolean seeking);
}
