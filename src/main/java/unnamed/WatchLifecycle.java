/*
 * Publishing asks each registered subscriber for its wanted classes and then delivers the event
 * once for every listed class it is an instance of.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The watch page's event bus. A subscriber says with op code -1 which event classes it wants,
 * and gets each such event with the class's index in that list as the op code.
 */
public class WatchLifecycle {
    /**
     * Copy-on-write, so register or unregister during publish neither throws nor changes the loop
     * already running.
     */
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void register(EventSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    void publish(Object event) {
        for (EventSubscriber subscriber : subscribers) {
            // Asked again on every publish; an event matching two listed classes, such as a class
            // and its superclass, is delivered twice, once with each index.
            Class[] wanted = subscriber.handleEvent(null, null, -1);
            for (int i = 0; i < wanted.length; i++) {
                if (wanted[i].isInstance(event)) {
                    subscriber.handleEvent(wanted[i], event, i);
                }
            }
        }
    }
}
