/*
 * Abstract layer holding a public forcedVisible flag; subclasses supply refreshVisibility.
 */
package unnamed;

/** A layer that stays visible while forced, whatever the controls do. */
public abstract class VisibilityAwareLayer implements ControlsLayer {
    public boolean forcedVisible;

    public abstract void refreshVisibility();
}
