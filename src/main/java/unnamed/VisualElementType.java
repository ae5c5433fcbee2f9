/*
 * Four plain constants with no fields or behavior.
 */
package unnamed;

/** The kinds of visual element the overlay logs. */
public enum VisualElementType {
    SEEK_EDUOVERLAY,
    PLAYER_SEEK_OUTSIDE_SCRUBBER,
    FULLSCREEN_OPEN_WITH_BUTTON,
    FULLSCREEN_OPEN_BY_ROTATE
}
