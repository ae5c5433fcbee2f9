/*
 * Each call to b returns a new, distinct Object, so no two callers share one.
 */
package unnamed;

/** A module's static binding, made new for each fragment that is given it. */
final class ModuleFactory {
    static Object b() {
        return new Object();
    }
}
