/*
 * Bridges the seek view to the handler: seek steps become player seeks, and each run toggles the
 * handler's enabled flag.
 */
package unnamed;

/** Carries the seek view's seeks to the double-tap seek handler. */
public final class DoubleTapSeekCallback {
    private final DoubleTapSeekHandler handler;

    public DoubleTapSeekCallback(DoubleTapSeekHandler handler) {
        this.handler = handler;
    }

    void onSeek(int seconds) {
        // The handler turns 10 seconds into 10000 ms.
        handler.seekBy(seconds);
    }

    /** While a run of seek taps lasts, single taps in the side zones seek too. */
    void setRunning(boolean running) {
        handler.enabled = running;
    }
}
