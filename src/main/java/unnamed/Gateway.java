/*
 * Holds the server base URL, fixed when the object is built.
 */
package unnamed;

/** The gateway to the app's server, at the base URL read when it was built. */
final class Gateway {
    final String baseUrl;

    Gateway(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
