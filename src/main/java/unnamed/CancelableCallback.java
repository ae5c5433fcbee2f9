/*
 * Wraps a callback and forwards responses and errors to it until cancel is called; after that,
 * both are dropped.
 */
package unnamed;

/** Passes a request's outcome on to a callback until it is cancelled. */
public final class CancelableCallback implements RequestCallback {
    private final RequestCallback callback;
    /**
     * Volatile, so a cancel made on one thread is seen by the next outcome delivered on another. A
     * delivery already past the check still goes through.
     */
    private volatile boolean cancelled;

    private CancelableCallback(RequestCallback callback) {
        this.callback = callback;
    }

    public static CancelableCallback wrap(RequestCallback callback) {
        return new CancelableCallback(callback);
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onResponse(Object request, Object response) {
        if (!cancelled) {
            callback.onResponse(request, response);
        }
    }

    @Override
    public void onError(Object request, Exception exception) {
        if (!cancelled) {
            callback.onError(request, exception);
        }
    }
}
