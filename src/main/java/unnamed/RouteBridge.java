/*
 * Keeps the component it was built with, for route access, and holds no other state.
 */
package unnamed;

/** Reaches the route bindings of one component. */
final class RouteBridge {
    final ComponentApi component;

    RouteBridge(ComponentApi component) {
        this.component = component;
    }
}
