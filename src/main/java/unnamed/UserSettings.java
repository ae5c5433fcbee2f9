/*
 * current() always returns the one Values instance held here, so writes to its public fields reach
 * every caller.
 */
package unnamed;

/** The user's player settings. */
public final class UserSettings {
    private final Values values = new Values();

    public Values current() {
        return values;
    }

    /** The settings as they stand. */
    public static final class Values {
        public DoubleTapConfig doubleTapConfig;
        public boolean listenToLayout;
    }
}
