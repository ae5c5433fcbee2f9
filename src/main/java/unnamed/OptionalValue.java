/*
 * Thin static wrappers over the desugared Optional factories; of needs a non-null value, while
 * empty holds none.
 */
package unnamed;

import j$.util.Optional;

/** Optional's factories, under the name the overlay calls them by. */
public final class OptionalValue {
    public static Optional of(Object value) {
        return Optional.of(value);
    }

    public static Optional empty() {
        return Optional.empty();
    }
}
