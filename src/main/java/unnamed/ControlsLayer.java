/*
 * Every callback has an empty default, so a layer overrides only the states it reacts to.
 */
package unnamed;

/** A part of the overlay that follows the overlay presenter's states. */
public interface ControlsLayer {
    default void onPlayerState(PlayerState state) {}

    default void onControlsState(ControlsState state) {}

    default void onDisplayMode(DisplayMode mode) {}

    default void onVisibility(boolean shown, boolean animate) {}

    default void onScrubbing(boolean scrubbing) {}
}
