package unnamed;

/** The component's cache as its readers see it. */
interface CacheView {
}
