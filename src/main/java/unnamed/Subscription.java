/*
 * A subscriber that is itself the atomic slot for its stop action. SubscriptionHelper.dispose
 * swaps in the DISPOSED marker, and isDisposed checks for that marker by identity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A stream's subscriber; holds what stops the stream until it is disposed. */
public abstract class Subscription extends AtomicReference<Runnable> {
    public abstract void onNext(Object value);

    public boolean isDisposed() {
        return get() == SubscriptionHelper.DISPOSED;
    }
}
