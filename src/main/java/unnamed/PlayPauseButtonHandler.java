/*
 * onClick forwards to onLongClick, so both gestures run one path: the player's play/pause, then
 * the pulse image shown and hidden again after PULSE_MS. onTouch hides the pulse early on
 * ACTION_UP or ACTION_CANCEL. pulseImage is public and set from outside; it must be set before any
 * click, while onTouch checks it for null.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The play and pause button: a click or a long press plays or pauses and flashes a pulse over the
 * video; a touch ending on the touch router hides the pulse at once.
 */
public final class PlayPauseButtonHandler implements PlayPauseClickHandler, TouchListener {
    static final long PULSE_MS = 300L;
    public ImageView pulseImage;
    public GestureOverlayViews views;
    private final ControlsListener player;

    public PlayPauseButtonHandler(ControlsListener player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        onLongClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        player.onPlayPause();
        pulseImage.setVisibility(View.VISIBLE);
        pulseImage.postDelayed(() -> pulseImage.setVisibility(View.GONE), PULSE_MS);
        // Returning true consumes the long press, so Android performs no click after it and
        // play/pause runs once.
        return true;
    }

    @Override
    public void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (pulseImage != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            pulseImage.setVisibility(View.GONE);
        }
    }
}
