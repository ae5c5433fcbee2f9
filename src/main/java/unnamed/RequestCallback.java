/*
 * Both methods receive the request object, so one callback can serve several requests.
 */
package unnamed;

/** Hears how a request ended: its response or its error. */
public interface RequestCallback {
    void onResponse(Object request, Object response);

    void onError(Object request, Exception exception);
}
