package unnamed;

/** Holds the component's one cache; it is also the CacheView of it. */
final class CacheHolder implements CacheView {
}
