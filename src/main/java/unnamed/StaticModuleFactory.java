/*
 * Returns a new plain Object on every call, so no two fragments share one.
 */
package unnamed;

/** A module's static binding, made new for each fragment that is given it. */
final class StaticModuleFactory {
    static Object a() {
        return new Object();
    }
}
