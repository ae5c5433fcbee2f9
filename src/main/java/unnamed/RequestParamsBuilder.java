/*
 * Set the public client field, then call build; if the field was never set, the params hold a null
 * client.
 */
package unnamed;

import java.net.http.HttpClient;

/** Builds the parameters of a segment request. */
public final class RequestParamsBuilder {
    public HttpClient requestContext;

    public RequestParams build() {
        return new RequestParams(requestContext);
    }
}
