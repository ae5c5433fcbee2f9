/*
 * Stores the list reference itself, so later changes to that list show through.
 */
package unnamed;

import java.util.List;

/** The configuration of one request client, its values in RequestFactory.create's order. */
final class ClientConfig {
    final List<Object> values;

    ClientConfig(List<Object> values) {
        this.values = values;
    }
}
