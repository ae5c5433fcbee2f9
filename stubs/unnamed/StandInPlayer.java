package unnamed;

/**
 * Stand-in for the video player, a host device that can't be had here: it plays nothing, and
 * publishes the player's events as a player would.
 */
public final class StandInPlayer {
}
