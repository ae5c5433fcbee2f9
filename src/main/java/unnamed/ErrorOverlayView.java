/*
 * Overlay layer that looks up the error text view once and shows it exactly while the player state
 * is an error.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** The error message, shown while the player is in error. */
public final class ErrorOverlayView implements ControlsLayer {
    public final TextView messageView;

    public ErrorOverlayView(View overlayLayout) {
        messageView = overlayLayout.findViewById(R.id.error_message);
    }

    @Override
    public void onPlayerState(PlayerState state) {
        ViewUtils.setVisible(messageView, state.isError());
    }
}
