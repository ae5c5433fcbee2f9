/*
 * Holds a token source and a cache holder together, set once by the constructor.
 */
package unnamed;

/** Projects the gateway's tokens through the component's cache. */
final class Projector {
    final TokenSource tokens;
    final CacheHolder cache;

    Projector(TokenSource tokens, CacheHolder cache) {
        this.tokens = tokens;
        this.cache = cache;
    }
}
