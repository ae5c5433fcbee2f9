/*
 * A Provider that asks the component again on every get, so the binding resolves only when it is
 * needed.
 */
package unnamed;

/** Hands out, from its component, the binding its index names: 0 the network client, 1 the scheduler. */
final class DelegatingProvider implements Provider {
    private final ComponentApi component;
    private final int index;

    DelegatingProvider(ComponentApi component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        // Any index other than 0 yields the scheduler, not only 1.
        return index == 0 ? component.getHttpClient() : component.getScheduler();
    }
}
