/*
 * The player's handle on the overlay: it registers its ControlsListener, pushes player state,
 * controls state, title and mode flags, asks the controls to show or hide, and forwards key down
 * and up events.
 */
package unnamed;

import android.view.KeyEvent;

/** The controls over the video, as the player drives them. */
public interface ControlsOverlay {
    void setControlsListener(ControlsListener listener);

    void setPlayerState(PlayerState state);

    void setControlsState(ControlsState state);

    void setTitle(CharSequence title);

    void setMiniplayerMode(boolean miniplayerMode);

    void setTouchBlocked(boolean touchBlocked);

    void setInteractionLocked(boolean locked);

    void setControlsFlag(boolean flag);

    void setRecoveryPending(boolean pending);

    void showControlsImmediately();

    void hideIfAllowed();

    void hideUnlessMiniplayer();

    void showUnavailableToast();

    void reset();

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);
}
