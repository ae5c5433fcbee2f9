/*
 * A one-constant enum used as a Throwable consumer; LOG passes every error to ErrorLogger under
 * one fixed tag.
 */
package unnamed;

import java.util.function.Consumer;

/** Error handlers for streams whose errors are only logged. */
public enum CommonErrorHandlers implements Consumer<Throwable> {
    LOG;

    @Override
    public void accept(Throwable error) {
        ErrorLogger.error("stream observer", error);
    }
}
