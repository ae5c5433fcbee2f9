/*
 * Anything that can hand out its Lifecycle to observers.
 */
package unnamed;

/** The lifecycle owner: its Lifecycle reports create, start, resume, pause, stop and destroy. */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
