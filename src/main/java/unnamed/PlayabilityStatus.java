package unnamed;

/** Whether the loaded video can be played; the end screen keeps the latest. */
public final class PlayabilityStatus {
}
