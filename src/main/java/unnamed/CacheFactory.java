package unnamed;

/** Makes a component's cache holder. */
final class CacheFactory {
    private CacheFactory() {
    }

    static CacheHolder create() {
        return new CacheHolder();
    }
}
