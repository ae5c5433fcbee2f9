/*
 * Holds the six providers for a TimeBarLayer's context, timeout policy, controls, flags,
 * coordinator and scrubber host. It also offers a null check that reports which argument was
 * missing.
 */
package unnamed;

/** The providers a TimeBarLayer is made from. */
public final class TimeBarLayerFactory {
    public final Provider contextProvider;
    public final Provider timeoutPolicyProvider;
    public final Provider controlsProvider;
    public final Provider flagsProvider;
    public final Provider coordinatorProvider;
    public final Provider scrubberHostProvider;

    public TimeBarLayerFactory(Provider contextProvider, Provider timeoutPolicyProvider, Provider controlsProvider,
            Provider flagsProvider, Provider coordinatorProvider, Provider scrubberHostProvider) {
        this.contextProvider = contextProvider;
        this.timeoutPolicyProvider = timeoutPolicyProvider;
        this.controlsProvider = controlsProvider;
        this.flagsProvider = flagsProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.scrubberHostProvider = scrubberHostProvider;
    }

    /**
     * Throws a NullPointerException naming the given TimeBarLayer argument number, so a failed
     * check points at the argument by its position.
     */
    public static void checkNotNull(Object value, int argument) {
        if (value == null) {
            throw new NullPointerException("TimeBarLayer argument " + argument + " is null");
        }
    }
}
