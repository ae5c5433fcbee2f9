/*
 * An immutable holder of the HttpClient that SegmentFetchTask sends its segment request through;
 * only this package can construct one.
 */
package unnamed;

import java.net.http.HttpClient;

/** The parameters of a segment request: the HTTP client it is sent with. */
public final class RequestParams {
    final HttpClient requestContext;

    RequestParams(HttpClient requestContext) {
        this.requestContext = requestContext;
    }
}
