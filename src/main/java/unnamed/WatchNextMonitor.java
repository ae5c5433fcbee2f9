/*
 * Listeners join by adding to the live set returned by getListeners; publish calls them one after
 * another on the caller's thread.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners that watch-next responses are told to. */
public final class WatchNextMonitor {
    private final Set<WatchNextListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * The copy-on-write set ignores duplicates and lets listeners be added or removed while
     * publish iterates.
     */
    public Set<WatchNextListener> getListeners() {
        return listeners;
    }

    /** Tells each listener of a watch-next response. */
    public void publish(WatchNextEvent event) {
        for (WatchNextListener listener : listeners) {
            listener.onWatchNext(event);
        }
    }
}
