/*
 * Mutable message holding tracking params; any write to the shared DEFAULT_INSTANCE is seen by
 * every user of it.
 */
package unnamed;

/** How interactions with a campaign are logged: the tracking params sent with each event. */
public final class LoggingDirectives extends LiteMessage {
    public static final LoggingDirectives DEFAULT_INSTANCE = new LoggingDirectives();
    public String trackingParams = "";
}
