/*
 * Three static factories, each wrapping the given component in a new bridge; bridges from separate
 * calls are distinct objects over the same component.
 */
package unnamed;

/** Makes the bridges to a component's bindings, a new one each call. */
final class Bindings {
    static SessionBridge createSessionBridge(ComponentApi component) {
        return new SessionBridge(component);
    }

    static RouteBridge createRouteBridge(ComponentApi component) {
        return new RouteBridge(component);
    }

    static CallbackBridge createCallbackBridge(ComponentApi component) {
        return new CallbackBridge(component);
    }
}
