/*
 * A Handle whose create method returns a new, separate registry on every call.
 */
package unnamed;

/** A registry of a component (routes, events, notifiers, resolvers), reached as a Handle. */
final class Registry implements Handle {
    static Registry create() {
        return new Registry();
    }
}
