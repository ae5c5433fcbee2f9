/*
 * Keeps the component it was made with in a final field; Bindings makes a new one per call.
 */
package unnamed;

/** Reaches the callback bindings of one component. */
final class CallbackBridge {
    final ComponentApi component;

    CallbackBridge(ComponentApi component) {
        this.component = component;
    }
}
