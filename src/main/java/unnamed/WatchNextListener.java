/*
 * Callback that WatchNextMonitor calls once for each published watch-next event.
 */
package unnamed;

public interface WatchNextListener {
    void onWatchNext(WatchNextEvent event);
}
