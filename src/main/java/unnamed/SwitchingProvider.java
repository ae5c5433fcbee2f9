/*
 * Each get call builds a fresh plain Object, so no two calls share an instance.
 */
package unnamed;

/**
 * The provider of the activity component's binding 790, the only id the fragments name: a new one
 * each call. Nothing names what it is built from, so neither argument is kept.
 */
final class SwitchingProvider implements ayim {
    SwitchingProvider(ComponentImpl component, int id) {
    }

    @Override
    public Object get() {
        return new Object();
    }
}
