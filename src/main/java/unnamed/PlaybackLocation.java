/*
 * Two-value enum telling whether playback is on this device or remote.
 */
package unnamed;

/** Where the video plays. */
public enum PlaybackLocation {
    LOCAL,
    REMOTE
}
