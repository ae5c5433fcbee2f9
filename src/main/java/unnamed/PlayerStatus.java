/*
 * Six states; PlayerState groups the two errors, and NEW with ENDED as stopped.
 */
package unnamed;

/** Where playback stands. */
public enum PlayerStatus {
    NEW,
    PLAYING,
    PAUSED,
    ENDED,
    RECOVERABLE_ERROR,
    UNRECOVERABLE_ERROR
}
