/*
 * Synchronous publish and subscribe: publish calls each observer on the publisher's thread.
 * distinct and deliverOn wrap this stream in a new one that subscribes upstream once per
 * downstream subscriber. The returned Runnable ends a subscription, and EventSubscription wraps it
 * for callers.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

/** A stream of events, told to its observers in the order they subscribed. */
public class EventStream implements EventSource {
    /**
     * A copy-on-write list lets observers subscribe or unsubscribe during a publish; that publish
     * still reaches the observers that were present when it started.
     */
    private final List<Consumer> observers = new CopyOnWriteArrayList<>();

    @Override
    public Runnable subscribe(Consumer observer) {
        observers.add(observer);
        // Removes one matching entry, so a consumer that subscribed twice needs both Runnables
        // run.
        return () -> observers.remove(observer);
    }

    public Runnable observe(Consumer observer) {
        return subscribe(observer);
    }

    /** Errors an observer throws go to the error handler instead of the publisher. */
    public Runnable subscribeWithErrors(Consumer observer, Consumer errorHandler) {
        return subscribe(value -> {
            try {
                observer.accept(value);
            } catch (RuntimeException e) {
                errorHandler.accept(e);
            }
        });
    }

    /** Errors the consumer throws go to the error handler. */
    public EventSubscription subscribe(Consumer consumer, Consumer errorHandler) {
        return new EventSubscription(subscribeWithErrors(consumer, errorHandler));
    }

    /** Without an error handler: what the consumer throws reaches the publisher. */
    public EventSubscription listen(Consumer consumer) {
        return new EventSubscription(subscribe(consumer));
    }

    public EventStream compose(UnaryOperator<EventStream> transformer) {
        return transformer.apply(this);
    }

    /**
     * Package-private, so only code in this package can push values; if an observer throws, the
     * observers after it miss this value.
     */
    void publish(Object value) {
        for (Consumer observer : observers) {
            observer.accept(value);
        }
    }

    /** Each subscriber gets only the values that differ from the last one it got. */
    public EventStream distinct() {
        EventStream upstream = this;
        return new EventStream() {
            @Override
            public Runnable subscribe(Consumer observer) {
                // Starts as this stream, a value no stream publishes, so the first value passes.
                Object[] last = {this};
                return upstream.subscribe(value -> {
                    // Objects.equals treats null as a normal value: 1, 1, null, null, 2 reaches
                    // the subscriber as 1, null, 2.
                    if (!Objects.equals(last[0], value)) {
                        last[0] = value;
                        observer.accept(value);
                    }
                });
            }
        };
    }

    /** Each value reaches the subscribers through the scheduler. */
    public EventStream deliverOn(Executor scheduler) {
        EventStream upstream = this;
        return new EventStream() {
            @Override
            public Runnable subscribe(Consumer observer) {
                // Checked on the scheduler, so a value queued before unsubscribing is dropped
                // instead of being delivered after the end.
                boolean[] disposed = {false};
                Runnable upstreamSubscription = upstream.subscribe(value -> scheduler.execute(() -> {
                    if (!disposed[0]) {
                        observer.accept(value);
                    }
                }));
                return () -> {
                    disposed[0] = true;
                    upstreamSubscription.run();
                };
            }
        };
    }
}
