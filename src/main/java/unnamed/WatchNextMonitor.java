package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tells its listeners of each watch-next response. */
public final class WatchNextMonitor {
    private final Set<WatchNextListener> listeners = new CopyOnWriteArraySet<>();

    public Set<WatchNextListener> getListeners() {
        return listeners;
    }

    public void publish(WatchNextEvent event) {
        for (WatchNextListener listener : listeners) {
            listener.onWatchNext(event);
        }
    }
}
