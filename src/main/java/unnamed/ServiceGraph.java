/*
 * Stores the varargs array of providers as given, without copying it. Callers find each provider
 * by its position in the listed order, so that order must not change.
 */
package unnamed;

/**
 * The providers of one service graph, in the constructor's order: io scheduler, defaults, dispatch
 * scheduler, main scheduler, callback executor, network client, event sink, batch queue, retry
 * scheduler, metrics, error handler, analytics, formatter, fallback, scheduler, timer.
 */
final class ServiceGraph {
    final Provider[] providers;

    ServiceGraph(Provider... providers) {
        this.providers = providers;
    }
}
