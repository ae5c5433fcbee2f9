/*
 * All three fields are final and set only in the constructor, so a bridge never points at other
 * objects after it is built.
 */
package unnamed;

/** Joins the URL builder, the app's settings and the base URL read when it was built. */
final class Bridge {
    final Object urlBuilder;
    final Settings settings;
    final String baseUrl;

    Bridge(Object urlBuilder, Settings settings, String baseUrl) {
        this.urlBuilder = urlBuilder;
        this.settings = settings;
        this.baseUrl = baseUrl;
    }
}
