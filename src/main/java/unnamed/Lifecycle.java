/*
 * Fans lifecycle events out to the observers of a single owner and passes that owner to each call.
 * The events are plain int codes running from CREATE to DESTROY.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers of one lifecycle owner, told of each of its events in the order they were added. */
public final class Lifecycle {
    static final int CREATE = 0;
    static final int START = 1;
    static final int RESUME = 2;
    static final int PAUSE = 3;
    static final int STOP = 4;
    static final int DESTROY = 5;
    private final LifecycleSource owner;
    /**
     * The list is copy-on-write, so an observer may add or remove observers during dispatch
     * without an exception; such changes take effect from the next dispatch.
     */
    private final List<LifecycleListener> observers = new CopyOnWriteArrayList<>();

    Lifecycle(LifecycleSource owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleListener observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleListener observer) {
        observers.remove(observer);
    }

    void dispatch(int event) {
        for (LifecycleListener observer : observers) {
            switch (event) {
                case CREATE: observer.onCreate(owner); break;
                case START: observer.onStart(owner); break;
                case RESUME: observer.onResume(owner); break;
                case PAUSE: observer.onPause(owner); break;
                case STOP: observer.onStop(owner); break;
                // Any code other than 0 to 4 lands here and is treated as destroy.
                default: observer.onDestroy(owner);
            }
        }
    }
}
