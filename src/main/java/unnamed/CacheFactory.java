/*
 * Every call makes a new CacheHolder; nothing is cached here.
 */
package unnamed;

/** Makes a component's cache holder. */
final class CacheFactory {
    static CacheHolder create() {
        return new CacheHolder();
    }
}
