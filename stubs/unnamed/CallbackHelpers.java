package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/** Stand-in for the futures library's callbacks, over the JDK's futures. */
public final class CallbackHelpers {
    /** Hands the future's result or failure to the callback on the executor. */
    public static <V> void addCallback(CompletableFuture<V> future, BiConsumer<? super V, ? super Throwable> callback,
            Executor executor) {
        future.whenCompleteAsync(callback, executor);
    }
}
