/*
 * Stores the varargs array of providers as given; each dependency is found by its position, so the
 * constructor's argument order is the contract.
 */
package unnamed;

/**
 * The providers a session manager depends on, in the constructor's order: io scheduler, callback
 * executor, request executor, network client, main scheduler, fallback, formatter.
 */
final class SessionDependencies {
    final Provider[] providers;

    SessionDependencies(Provider... providers) {
        this.providers = providers;
    }
}
