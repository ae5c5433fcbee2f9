/*
 * Wraps the single value that the tokens are drawn from.
 */
package unnamed;

/** The tokens drawn from one value (a session manager, a gateway or a configuration). */
final class TokenSource {
    final Object origin;

    TokenSource(Object origin) {
        this.origin = origin;
    }
}
