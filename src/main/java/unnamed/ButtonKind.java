/*
 * It has one constant, which ButtonAvailability compares against to pick the fullscreen button.
 */
package unnamed;

/** The player buttons whose availability changes per video. */
public enum ButtonKind {
    FULLSCREEN
}
