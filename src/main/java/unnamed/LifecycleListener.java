/*
 * Observer with empty defaults for all six events in their LifecycleHost form; the LifecycleSource
 * forms for create, start, stop and destroy forward to those. Resume and pause have only the
 * LifecycleHost form, which Java also picks when the argument is a LifecycleSource.
 */
package unnamed;

/**
 * Observer of a Lifecycle. The owner is passed as a LifecycleSource; listeners written against
 * LifecycleHost get the same calls through the defaults below.
 */
public interface LifecycleListener {
    default void onCreate(LifecycleHost owner) {}

    default void onStart(LifecycleHost owner) {}

    default void onResume(LifecycleHost owner) {}

    default void onPause(LifecycleHost owner) {}

    default void onStop(LifecycleHost owner) {}

    default void onDestroy(LifecycleHost owner) {}

    default void onCreate(LifecycleSource owner) {
        onCreate((LifecycleHost) owner);
    }

    default void onStart(LifecycleSource owner) {
        onStart((LifecycleHost) owner);
    }

    default void onStop(LifecycleSource owner) {
        onStop((LifecycleHost) owner);
    }

    default void onDestroy(LifecycleSource owner) {
        onDestroy((LifecycleHost) owner);
    }
}
