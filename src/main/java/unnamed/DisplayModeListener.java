/*
 * Single callback that receives each new display mode of the player.
 */
package unnamed;

/** Hears the player's display mode. */
public interface DisplayModeListener {
    void setDisplayMode(DisplayMode mode);
}
