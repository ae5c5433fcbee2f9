/*
 * Static factories that wrap a Store or a Registry in a View, the Source that reads from it, and
 * wrap tokens in a Bundle. Every store method does the same thing: it returns a fresh View over
 * the given store, and the names only tell callers which store they mean. Two calls on one store
 * give two distinct View objects.
 */
package unnamed;

/** Builds the Source views over a component's stores and registries, and bundles of tokens. */
final class Sources {
    /** A view that reads from one store or registry. */
    static final class View implements Source {
        /**
         * Typed as Object so that one View class can hold either a Store or a Registry.
         */
        final Object store;

        View(Object store) {
            this.store = store;
        }
    }

    static Source fromStore(Store store) {
        return new View(store);
    }

    static Source fromHistory(Store store) {
        return new View(store);
    }

    static Source fromXml(Store store) {
        return new View(store);
    }

    static Source fromDefaults(Store store) {
        return new View(store);
    }

    static Source fromLogger(Store store) {
        return new View(store);
    }

    static Source fromMetrics(Store store) {
        return new View(store);
    }

    static Source fromAuth(Store store) {
        return new View(store);
    }

    static Source fromTimeout(Store store) {
        return new View(store);
    }

    static Source fromBackoff(Store store) {
        return new View(store);
    }

    static Source fromThrottle(Store store) {
        return new View(store);
    }

    static Source fromBatch(Store store) {
        return new View(store);
    }

    static Source fromCompression(Store store) {
        return new View(store);
    }

    static Source fromRouter(Store store) {
        return new View(store);
    }

    /**
     * Registry views use the same View class as store views; only the parameter type differs.
     */
    static Source fromDispatcher(Registry registry) {
        return new View(registry);
    }

    static Source fromEvents(Registry registry) {
        return new View(registry);
    }

    static Source fromResolver(Registry registry) {
        return new View(registry);
    }

    /**
     * Unlike the other methods, this one returns a Bundle, not a Source.
     */
    static Bundle fromTokens(TokenSource tokens) {
        return new Bundle(tokens);
    }
}
