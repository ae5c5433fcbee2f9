/*
 * Each create call returns a new, separate store; there is no shared instance.
 */
package unnamed;

/** One store of a component: reached unwrapped as a Handle and a Source, and through its views. */
final class Store implements Handle, Source {
    static Store create() {
        return new Store();
    }
}
