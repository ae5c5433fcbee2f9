/*
 * Holds one public SignalSubject; publishers and subscribers share it directly.
 */
package unnamed;

/** The player's UI container; publishes whether it is in sight. */
public final class PlayerUiHost {
    public final SignalSubject visibilityEvents = SignalSubject.create();
}
