package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for the futures library's transforms, over the JDK's futures. */
public final class FutureUtils {
    /** Once the input completes, runs the function on the executor; the result follows the future it returns. */
    public static <I, O> CompletableFuture<O> transformAsync(CompletableFuture<I> input,
            Function<? super I, ? extends CompletionStage<O>> function, Executor executor) {
        // Cancelling the future returned here leaves the input running, unlike the futures
        // library, which passes the cancel on to the input.
        return input.thenComposeAsync(function, executor);
    }
}
