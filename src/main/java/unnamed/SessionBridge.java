/*
 * Keeps the component it was built with, for session access, and holds no other state.
 */
package unnamed;

/** Reaches the session bindings of one component. */
final class SessionBridge {
    final ComponentApi component;

    SessionBridge(ComponentApi component) {
        this.component = component;
    }
}
