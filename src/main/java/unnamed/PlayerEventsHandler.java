package unnamed;

/** Hears picture-in-picture mode for the player's events; nothing in this app changes with it. */
public final class PlayerEventsHandler implements ControlsLayer {
    public boolean pictureInPicture;

    public PlayerEventsHandler(PlayerControlsView controls, EventLogger logger, FadeController fades,
            OverlayVisibilityProvider visibility, PlayerEventsCallback callback) {
    }

    public void update() {}
}
