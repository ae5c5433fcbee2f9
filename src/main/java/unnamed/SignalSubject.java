/*
 * An EventStream that remembers its last published value and replays it to each new subscriber, so
 * a late subscriber starts from the current state.
 */
package unnamed;

import java.util.function.Consumer;

/** A stream that its holder publishes to; a new subscriber gets the latest value first. */
public class SignalSubject extends EventStream {
    /**
     * A private marker tells "nothing published yet" apart from a published null, which is
     * replayed like any other value.
     */
    private static final Object NONE = new Object();
    private Object latest = NONE;

    SignalSubject() {
    }

    public static SignalSubject create() {
        return new SignalSubject();
    }

    @Override
    public Runnable subscribe(Consumer observer) {
        // The observer is registered before the replay, so it is already attached when it receives
        // the latest value.
        Runnable subscription = super.subscribe(observer);
        if (latest != NONE) {
            observer.accept(latest);
        }
        return subscription;
    }

    @Override
    public void publish(Object value) {
        latest = value;
        super.publish(value);
    }

    public EventStream asStream() {
        return this;
    }
}
