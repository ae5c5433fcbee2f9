/*
 * The token source is final and is never replaced after construction.
 */
package unnamed;

/** The tokens of the session, bundled for its callers. */
final class Bundle {
    final TokenSource tokens;

    Bundle(TokenSource tokens) {
        this.tokens = tokens;
    }
}
