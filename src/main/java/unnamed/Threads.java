/*
 * Guards main-thread code: one check throws when called from another thread, the lenient one only
 * logs.
 */
package unnamed;

import android.util.Log;

/** Checks that UI code runs on the main thread. */
public final class Threads {
    public static void checkMainThread() {
        if (!ThreadUtil.isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Like checkMainThread, but only logs. */
    public static void checkMainThreadLenient() {
        if (!ThreadUtil.isMainThread()) {
            // A new exception is logged only for its stack trace; the caller then carries on.
            Log.w("Threads", "Expected the main thread", new IllegalStateException());
        }
    }
}
