/*
 * Holds the toggle model, scheduler and logger providers, in the order of a
 * ToggleButtonController's first three constructor arguments.
 */
package unnamed;

/** The providers a ToggleButtonController is made from. */
public final class ToggleButtonControllerFactory {
    public final Provider toggleModelProvider;
    public final Provider schedulerProvider;
    public final Provider loggerProvider;

    public ToggleButtonControllerFactory(Provider toggleModelProvider, Provider schedulerProvider,
            Provider loggerProvider) {
        this.toggleModelProvider = toggleModelProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Throws a NullPointerException naming the given argument number when the value is null.
     */
    public static void checkNotNull(Object value, int argument) {
        if (value == null) {
            throw new NullPointerException("ToggleButtonController argument " + argument + " is null");
        }
    }
}
