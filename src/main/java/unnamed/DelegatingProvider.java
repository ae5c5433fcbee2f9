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
        switch (index) {
            case 0:
                return component.getHttpClient();
            case 1:
                return component.getScheduler();
            default:
                throw new AssertionError(index);
        }
    }
}
