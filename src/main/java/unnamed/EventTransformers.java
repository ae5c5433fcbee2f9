package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;

/** Transformers of player event streams. */
public final class EventTransformers {
    /** Scheduler 0: the player's event thread (scheduler 1 is the main thread). */
    static final ExecutorService EVENT_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "player-events");
        thread.setDaemon(true);
        return thread;
    });

    private EventTransformers() {}

    /** Passes the events only when the bus has the given feature flag. */
    public static UnaryOperator<PlayerEventStream> filterByFlag(long featureFlags, long flag) {
        return stream -> (featureFlags & flag) != 0 ? stream : new PlayerEventStream();
    }

    /** Delivers the events on the thread of the given scheduler. */
    public static UnaryOperator<PlayerEventStream> onScheduler(int scheduler) {
        Executor executor = scheduler == 0 ? EVENT_THREAD : new Handler(Looper.getMainLooper())::post;
        return stream -> {
            PlayerEventStream scheduled = new PlayerEventStream();
            stream.listen(event -> executor.execute(() -> scheduled.publish(event)));
            return scheduled;
        };
    }
}
