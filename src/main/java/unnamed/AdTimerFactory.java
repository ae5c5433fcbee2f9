/*
 * Stores, in public final fields, the three providers and the lazy clock that an AdTimerController
 * is built from, and offers the null check for those arguments.
 */
package unnamed;

/** The providers an AdTimerController is made from. */
public final class AdTimerFactory {
    public final Provider runnerProvider;
    public final Provider flagsProvider;
    public final Provider loggerProvider;
    public final LazyValue clock;

    public AdTimerFactory(Provider runnerProvider, Provider flagsProvider, Provider loggerProvider, LazyValue clock) {
        this.runnerProvider = runnerProvider;
        this.flagsProvider = flagsProvider;
        this.loggerProvider = loggerProvider;
        this.clock = clock;
    }

    /**
     * Throws a NullPointerException that names the argument's position: argument 2 being null
     * gives "AdTimerController argument 2 is null". Non-null values pass silently.
     */
    public static void checkNotNull(Object value, int argument) {
        if (value == null) {
            throw new NullPointerException("AdTimerController argument " + argument + " is null");
        }
    }
}
