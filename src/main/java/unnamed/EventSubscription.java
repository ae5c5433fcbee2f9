package unnamed;

import java.util.function.Consumer;

/** One subscriber of a player event stream: its consumer and the handler of what it throws. */
public final class EventSubscription {
    private final Consumer consumer;
    private final Consumer<Throwable> errorHandler;

    EventSubscription(Consumer consumer, Consumer<Throwable> errorHandler) {
        this.consumer = consumer;
        this.errorHandler = errorHandler;
    }

    void deliver(Object event) {
        try {
            consumer.accept(event);
        } catch (RuntimeException e) {
            if (errorHandler == null) {
                throw e;
            }
            errorHandler.accept(e);
        }
    }
}
