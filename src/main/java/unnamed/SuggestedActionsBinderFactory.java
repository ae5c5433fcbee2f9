/*
 * Holds the controls and runner providers used to build a SuggestedActionsBinder.
 */
package unnamed;

/** The providers a SuggestedActionsBinder is made from. */
public final class SuggestedActionsBinderFactory {
    public final Provider controlsProvider;
    public final Provider runnerProvider;

    public SuggestedActionsBinderFactory(Provider controlsProvider, Provider runnerProvider) {
        this.controlsProvider = controlsProvider;
        this.runnerProvider = runnerProvider;
    }

    /**
     * Throws a NullPointerException whose message names the given argument number when the value
     * is null.
     */
    public static void checkNotNull(Object value, int argument) {
        if (value == null) {
            throw new NullPointerException("SuggestedActionsBinder argument " + argument + " is null");
        }
    }
}
