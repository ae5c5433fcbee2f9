/*
 * Static holder that logs errors under the Player tag; it has no instances.
 */
package unnamed;

import android.util.Log;

/** Logs the app's errors. */
public final class ErrorLogger {
    private ErrorLogger() {}

    public static void error(String message, Throwable error) {
        Log.e("Player", message, error);
    }
}
