package unnamed;

import android.os.Looper;
import android.util.Log;

/** Checks that UI code runs on the main thread. */
public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** Like checkMainThread, but only logs. */
    public static void checkMainThreadLenient() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w("Threads", "Expected the main thread", new IllegalStateException());
        }
    }
}
