/*
 * A completion callback that only logs: a non-null error goes to the FaceViewer log tag, and a
 * success is left alone.
 */
package unnamed;

import android.util.Log;

import java.util.function.BiConsumer;

/** Logs a face effect that failed to load; a loaded one already shows. */
public final class EffectLoadCallback implements BiConsumer<Object, Throwable> {
    public EffectLoadCallback(byte[] unused) {
    }

    @Override
    public void accept(Object session, Throwable error) {
        if (error != null) {
            Log.e("FaceViewer", "Face effect failed to load", error);
        }
    }
}
