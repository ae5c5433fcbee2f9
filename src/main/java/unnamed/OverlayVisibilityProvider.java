/*
 * Takes a state supplier at construction but stores nothing from it.
 */
package unnamed;

/** Whether the overlay shows, from its state. */
public final class OverlayVisibilityProvider {
    public OverlayVisibilityProvider(OverlayStateSupplier state) {
    }
}
