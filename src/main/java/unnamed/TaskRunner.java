package unnamed;

/** Runs the player's background tasks. */
public final class TaskRunner {
}
