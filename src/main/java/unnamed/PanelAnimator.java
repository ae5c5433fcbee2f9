/*
 * Both methods are empty, so calls on this class have no effect.
 */
package unnamed;

/** Slides a watch panel by an offset; no panel of this app slides. */
public class PanelAnimator {
    public void cancel() {}

    public void setOffset(int offset) {}
}
