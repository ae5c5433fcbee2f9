/*
 * Collects the Runnables that end subscriptions, so that one clear ends them all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds subscriptions and ends them all at once. */
public final class DisposableBag {
    private final List<Runnable> subscriptions = new ArrayList<>();

    public void add(Runnable subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        // They run in the order they were added; a Runnable added twice runs twice.
        for (Runnable subscription : subscriptions) {
            subscription.run();
        }
        subscriptions.clear();
    }
}
