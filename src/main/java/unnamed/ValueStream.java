/*
 * Builds lazy push pipelines. Each operator wraps the upstream Source in a new Source, and nothing
 * runs until subscribeWith calls start, which starts the chain from the root source outward.
 * Values and failures then travel down through the consumer pair passed to each start. The
 * Runnable handed back through every layer is the root source's stop.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** Values pushed to a subscriber as they come, with failures passed down beside them. */
public final class ValueStream {
    interface Source {
        /** Starts pushing values and failures; returns what stops it. */
        Runnable start(Consumer<Object> next, Consumer<RuntimeException> error);
    }

    private final Source source;

    ValueStream(Source source) {
        this.source = source;
    }

    public ValueStream filterWith(Predicate<Object> filter) {
        return new ValueStream((next, error) -> source.start(value -> {
            if (filter.test(value)) {
                next.accept(value);
            }
        }, error));
    }

    /** A value the mapper fails on becomes a failure. */
    public ValueStream mapWith(Function<Object, Object> mapper) {
        return new ValueStream((next, error) -> source.start(value -> {
            Object mapped;
            try {
                mapped = mapper.apply(value);
            } catch (RuntimeException e) {
                error.accept(e);
                return;
            }
            next.accept(mapped);
        }, error));
    }

    public ValueStream transformWith(Function<ValueStream, ValueStream> transformer) {
        return transformer.apply(this);
    }

    public ValueStream onErrorReturn(Object fallback) {
        // Each failure is sent on as the fallback value through the ordinary value path, and
        // nothing here stops the source, so later values can still follow.
        return new ValueStream((next, error) -> source.start(next, e -> next.accept(fallback)));
    }

    /** A failure that reaches the subscriber is thrown. */
    public Subscription subscribeWith(Subscription subscriber) {
        Runnable stop = source.start(subscriber::onNext, e -> {
            throw e;
        });
        // The stop handle is set only after start returns, so values pushed synchronously during
        // start reach the subscriber before it holds its stop.
        subscriber.set(stop);
        return subscriber;
    }
}
