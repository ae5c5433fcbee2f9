/*
 * Holds one UiScheduler, made once when the class loads, and returns that same instance to every
 * caller.
 */
package unnamed;

/** The app's scheduler for the main thread. */
public final class MainThreadScheduler {
    private static final UiScheduler INSTANCE = new UiScheduler();

    public static UiScheduler instance() {
        return INSTANCE;
    }
}
