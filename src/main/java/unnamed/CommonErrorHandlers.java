package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/** Error handlers for streams whose errors are only logged. */
public enum CommonErrorHandlers implements Consumer<Throwable> {
    LOG;

    @Override
    public void accept(Throwable error) {
        Log.e("Stream", "Observer failed", error);
    }
}
