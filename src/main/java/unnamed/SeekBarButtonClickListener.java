/*
 * Routes a click to one of three actions, chosen at construction by the array type the public
 * constructor takes. No array or a byte array means play or pause, a char array means skip the ad,
 * and a short array means replay. The arrays themselves are ignored; only their type picks the
 * overload.
 */
package unnamed;

import android.view.View;

/** A seek bar button's click; the tag picks the button: ad play, play, skip or replay. */
public final class SeekBarButtonClickListener implements View.OnClickListener {
    private static final int PLAY = 0;
    private static final int SKIP = 1;
    private static final int REPLAY = 2;
    private final SeekBarController seekBar;
    private final int button;

    /** Ad play. */
    public SeekBarButtonClickListener(SeekBarController seekBar, byte[] tag) {
        this(seekBar, PLAY);
    }

    public SeekBarButtonClickListener(SeekBarController seekBar) {
        this(seekBar, PLAY);
    }

    public SeekBarButtonClickListener(SeekBarController seekBar, char[] tag) {
        this(seekBar, SKIP);
    }

    public SeekBarButtonClickListener(SeekBarController seekBar, short[] tag) {
        this(seekBar, REPLAY);
    }

    private SeekBarButtonClickListener(SeekBarController seekBar, int button) {
        this.seekBar = seekBar;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // The player is read on each click, so a listener set after construction is still used.
        ControlsListener player = seekBar.host.controlsListener;
        if (button == SKIP) {
            // Skip goes to the ad state and does not need the player, so it runs even when no
            // player is set.
            seekBar.adState.skip();
        } else if (player != null && button == REPLAY) {
            // Seeking back by the whole position lands at zero; for example, at 42000 ms it seeks
            // by -42000.
            player.onSeekBy(-seekBar.host.positionMs);
        } else if (player != null) {
            player.onPlayPause();
        }
    }
}
