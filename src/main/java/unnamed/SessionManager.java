/*
 * Holds six final references set once by the constructor: an executor, storage, the service graph,
 * a listener, the session dependencies and headers. The untyped fields accept any object, so
 * callers must pass the right one in each position.
 */
package unnamed;

/** Manages the user's sessions over the services of its graph. */
final class SessionManager {
    final Object executor;
    final Object storage;
    final ServiceGraph graph;
    final Object listener;
    final SessionDependencies dependencies;
    final Object headers;

    SessionManager(Object executor, Object storage, ServiceGraph graph, Object listener,
            SessionDependencies dependencies, Object headers) {
        this.executor = executor;
        this.storage = storage;
        this.graph = graph;
        this.listener = listener;
        this.dependencies = dependencies;
        this.headers = headers;
    }
}
