package unnamed;

/** The lifecycle owner under the name the player's classes use. */
public interface LifecycleSource extends LifecycleHost {
}
