/*
 * Turns a tap's x position into a side zone and sends one step to the seek view, which tallies the
 * run and calls back into seekBy to move the player.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Seeks the player by taps in the side zones: left back, right forward, shown on the seek view. */
public class DoubleTapSeekHandler {
    /** When set, single taps in the side zones seek too. */
    public boolean enabled;
    public int style;
    public DoubleTapSeekView seekView;
    private final ControlsListener player;

    public DoubleTapSeekHandler(ControlsListener player) {
        this.player = player;
    }

    public void handleTap(MotionEvent event, View layout, boolean wide) {
        int zone = SeekZones.zoneFor((int) event.getX(), layout.getWidth(), wide);
        // Zone 0 seeks nothing; zone 1 steps back, and any other zone steps forward.
        if (zone != 0) {
            seekView.seek(zone == 1 ? -1 : 1);
        }
    }

    void seekBy(int seconds) {
        player.onSeekBy(seconds * 1000L);
    }
}
