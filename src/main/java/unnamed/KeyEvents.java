/*
 * A static test for whether a key code is one of the seven media transport keys that the player
 * reacts to.
 */
package unnamed;

import android.view.KeyEvent;

/** Key codes the player handles. */
public final class KeyEvents {
    /** The system keys that count as using the player: the media keys. */
    public static boolean isHandledSystemKey(int keyCode) {
        // Every other code gives false, including volume, D-pad and letter keys.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                return true;
            default:
                return false;
        }
    }
}
