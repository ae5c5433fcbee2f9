/*
 * Adapts LifecycleListener's events onto named hooks. Create, resume, pause and stop go to the
 * matching onLifecycle methods, start goes to startObserving, and destroy keeps the empty default.
 */
package unnamed;

/** A lifecycle observer that observes the player's streams while started. */
public interface LifecycleCallbacks extends LifecycleListener {
    void onLifecycleCreate(LifecycleSource owner);

    void onLifecycleResume(LifecycleSource owner);

    void onLifecyclePause(LifecycleSource owner);

    void onLifecycleStop(LifecycleSource owner);

    void startObserving();

    @Override
    default void onCreate(LifecycleSource owner) {
        onLifecycleCreate(owner);
    }

    @Override
    default void onStart(LifecycleSource owner) {
        startObserving();
    }

    @Override
    default void onResume(LifecycleHost owner) {
        // The cast holds for calls from Lifecycle, whose owner is a LifecycleSource; any other
        // LifecycleHost passed here throws ClassCastException.
        onLifecycleResume((LifecycleSource) owner);
    }

    @Override
    default void onPause(LifecycleHost owner) {
        onLifecyclePause((LifecycleSource) owner);
    }

    @Override
    default void onStop(LifecycleSource owner) {
        onLifecycleStop(owner);
    }
}
