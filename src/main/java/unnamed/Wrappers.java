/*
 * Every method builds a new wrapper on each call, so two calls give distinct objects around the
 * same argument. The seven Store methods all produce the same Sources.View type and differ only in
 * name. wrapNotifier wraps a Registry the same way, and the last three put a component value into
 * a TokenSource.
 */
package unnamed;

/** Wraps a component's stores and values: stores as Source views, values as TokenSources. */
final class Wrappers {
    static Source wrapHttpClient(Store store) {
        return new Sources.View(store);
    }

    static Source wrapCrypto(Store store) {
        return new Sources.View(store);
    }

    static Source wrapAuth(Store store) {
        return new Sources.View(store);
    }

    static Source wrapCache(Store store) {
        return new Sources.View(store);
    }

    static Source wrapPrefetch(Store store) {
        return new Sources.View(store);
    }

    static Source wrapEncryption(Store store) {
        return new Sources.View(store);
    }

    static Source wrapLoadBalancer(Store store) {
        return new Sources.View(store);
    }

    static Source wrapNotifier(Registry registry) {
        return new Sources.View(registry);
    }

    static TokenSource wrapHttp(SessionManager sessionManager) {
        return new TokenSource(sessionManager);
    }

    static TokenSource wrapGateway(Gateway gateway) {
        return new TokenSource(gateway);
    }

    static TokenSource wrapSettings(Configuration configuration) {
        return new TokenSource(configuration);
    }
}
