/*
 * Holds the shared DISPOSED marker and the dispose step that puts it into a subscription's slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHelper {
    static final Runnable DISPOSED = () -> {};

    /** Marks the subscription disposed and stops its stream, once. */
    public static void dispose(AtomicReference<Runnable> subscription) {
        // getAndSet makes disposal atomic, so when two threads dispose at once only one gets the
        // real stop action and runs it. An empty slot or an earlier disposal runs nothing.
        Runnable stop = subscription.getAndSet(DISPOSED);
        if (stop != null && stop != DISPOSED) {
            stop.run();
        }
    }
}
