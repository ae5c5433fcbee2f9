/*
 * Wraps the given values in a fixed-size list view, in call order, and builds a ClientConfig from
 * it.
 */
package unnamed;

import java.util.Arrays;

/** Makes a new client configuration from the values it is given, in their order. */
final class RequestFactory {
    static ClientConfig create(Object... values) {
        return new ClientConfig(Arrays.asList(values));
    }
}
