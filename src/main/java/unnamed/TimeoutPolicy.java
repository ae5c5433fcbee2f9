package unnamed;

/** The player's timeouts. */
public final class TimeoutPolicy {
}
