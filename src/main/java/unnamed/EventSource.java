/*
 * Single-method event source; running the returned Runnable ends that subscription.
 */
package unnamed;

import java.util.function.Consumer;

/** A source of events; subscribing returns the Runnable that ends the subscription. */
public interface EventSource {
    Runnable subscribe(Consumer observer);
}
