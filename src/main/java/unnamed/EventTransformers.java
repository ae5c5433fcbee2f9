/*
 * Operators applied through compose: one gates a stream on a feature bit, the other moves delivery
 * to a chosen thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;

/** Transformers of player event streams. */
public final class EventTransformers {
    /** Scheduler 0: the player's event thread (scheduler 1 is the main thread). */
    static final ExecutorService EVENT_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        // A single daemon thread keeps events in order and does not keep the process alive at
        // exit.
        Thread thread = new Thread(runnable, "player-events");
        thread.setDaemon(true);
        return thread;
    });

    private EventTransformers() {}

    /** Passes the events only when the bus has the given feature flag. */
    public static UnaryOperator<EventStream> filterByFlag(long featureFlags, long flag) {
        // For example, flags 0b101 with flag 0b100 pass the stream through, while flag 0b010 gives
        // a new stream that nothing publishes to.
        return stream -> (featureFlags & flag) != 0 ? stream : new EventStream();
    }

    /** Delivers the events on the thread of the given scheduler. */
    public static UnaryOperator<EventStream> onScheduler(int scheduler) {
        // Any scheduler value other than 0 selects MainThreadScheduler.
        Executor executor = scheduler == 0 ? EVENT_THREAD : MainThreadScheduler.instance();
        return stream -> stream.deliverOn(executor);
    }
}
