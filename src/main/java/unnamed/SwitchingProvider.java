package unnamed;

/** Hands out the activity component's binding that its id names; 790 is made new each call. */
final class SwitchingProvider implements ayim {
    private final int id;

    SwitchingProvider(ComponentImpl component, int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 790) {
            return new Object();
        }
        throw new AssertionError(id);
    }
}
