package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

/** A stream of one kind of player event: what is published reaches each subscription. */
public final class PlayerEventStream {
    private final List<EventSubscription> subscriptions = new CopyOnWriteArrayList<>();

    public void publish(Object event) {
        for (EventSubscription subscription : subscriptions) {
            subscription.deliver(event);
        }
    }

    public PlayerEventStream compose(UnaryOperator<PlayerEventStream> transformer) {
        return transformer.apply(this);
    }

    public EventSubscription subscribe(Consumer consumer, Consumer<Throwable> errorHandler) {
        EventSubscription subscription = new EventSubscription(consumer, errorHandler);
        subscriptions.add(subscription);
        return subscription;
    }

    /** Subscribes without an error handler: what the consumer throws reaches the publisher. */
    public EventSubscription listen(Consumer consumer) {
        return subscribe(consumer, null);
    }
}
