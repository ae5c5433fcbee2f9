/*
 * Turns a button kind and its availability into the visibility of the matching view on the
 * controls.
 */
package unnamed;

/** Shows the controls' buttons that the current video offers. */
public class ButtonAvailability implements ControlsLayer {
    private final PlayerControlsView controls;

    public ButtonAvailability(PlayerControlsView controls) {
        this.controls = controls;
    }

    public void setAvailable(ButtonKind kind, boolean available) {
        // Only FULLSCREEN is handled; a null kind matches nothing and leaves the views as they
        // are.
        if (kind == ButtonKind.FULLSCREEN) {
            ViewUtils.setVisible(controls.fullscreenButton, available);
        }
    }
}
