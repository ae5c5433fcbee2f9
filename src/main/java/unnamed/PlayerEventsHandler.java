/*
 * Keeps a reference to the controls view only; update hides the caption and overflow buttons while
 * the public pictureInPicture flag is true and shows them otherwise. The flag is read only when
 * update runs, so setting it alone changes nothing on screen.
 */
package unnamed;

/** Fits the controls to the player's window: picture in picture has no room for captions or the menu. */
public final class PlayerEventsHandler implements ControlsLayer {
    public boolean pictureInPicture;
    private final PlayerControlsView controls;

    public PlayerEventsHandler(PlayerControlsView controls, EventLogger logger, FadeController fades,
            OverlayVisibilityProvider visibility, PlayerEventsCallback callback) {
        this.controls = controls;
    }

    public void update() {
        ViewUtils.setVisible(controls.captionButton, !pictureInPicture);
        ViewUtils.setVisible(controls.overflowButton, !pictureInPicture);
    }
}
