/*
 * Each constant is a Throwable consumer that passes its own name as the first argument to the
 * logger; for example, PLAYER_STATE logs with "PLAYER_STATE".
 */
package unnamed;

import java.util.function.Consumer;

/** The overlay streams' error handlers: each logs the failure under its stream's name. */
public enum StreamErrorHandlers implements Consumer<Throwable> {
    VISIBILITY_OVERRIDE,
    PLAYER_STATE,
    AD_UPDATES,
    AD_STATES;

    @Override
    public void accept(Throwable error) {
        ErrorLogger.error(name(), error);
    }
}
