/*
 * Holds the Runnable that ends one stream subscription; running it unsubscribes.
 */
package unnamed;

/** One subscription to a player event stream. */
public final class EventSubscription {
    /** Ends the subscription. */
    final Runnable end;

    EventSubscription(Runnable end) {
        this.end = end;
    }
}
