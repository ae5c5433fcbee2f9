/*
 * Builds a new Projector from the given token source and cache on each call.
 */
package unnamed;

/** Makes projectors. */
final class Projections {
    static Projector create(TokenSource tokens, CacheHolder cache) {
        return new Projector(tokens, cache);
    }
}
