/*
 * setState is empty here; subclasses may override it, since the class is open.
 */
package unnamed;

/** Lays out a watch panel in one of its states; 0 is collapsed. No panel of this app opens. */
public class PanelLayout {
    public void setState(int state, boolean animate) {}
}
