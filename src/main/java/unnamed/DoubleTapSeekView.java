/*
 * Tallies consecutive seek steps. Each step seeks the player at once through the callback and
 * shows the running total, and a single restarting timer on the view ends the run. setCallback
 * must be called before the first seek, and the step stays 0 seconds until setSeekSeconds sets it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the seconds a run of seek taps has seeked. The first tap of a run starts a seek on the
 * host; the run ends, and the view hides, once no tap came for END_DELAY_MS.
 */
public final class DoubleTapSeekView {
    static final long END_DELAY_MS = 700L;
    private final ViewStub stub;
    private final SeekCallbacks host;
    private DoubleTapSeekCallback callback;
    private int seekSeconds;
    private TextView view;
    private int runSeconds;
    private boolean inRun;
    private final Runnable endRun = this::endRun;

    public DoubleTapSeekView(ViewGroup layout, ViewStub stub, SeekCallbacks host, int style) {
        this.stub = stub;
        this.host = host;
    }

    public void setCallback(DoubleTapSeekCallback callback) {
        this.callback = callback;
    }

    public void setSeekSeconds(int seekSeconds) {
        this.seekSeconds = seekSeconds;
    }

    void seek(int direction) {
        if (view == null) {
            // Inflated on the first seek and reused afterwards, because a ViewStub can inflate
            // only once.
            view = (TextView) stub.inflate();
        }
        if (!inRun) {
            inRun = true;
            callback.setRunning(true);
            host.onSeekStart();
        }
        // With 10-second steps, taps right, right, left show +10 s, +20 s, +10 s, and the player
        // moves +10, +10, then -10 seconds.
        runSeconds += direction * seekSeconds;
        view.setText(String.format(Locale.US, "%+d s", runSeconds));
        view.setVisibility(View.VISIBLE);
        callback.onSeek(direction * seekSeconds);
        // Removing the pending end first makes each tap restart the 700 ms window, so ends never
        // stack.
        view.removeCallbacks(endRun);
        view.postDelayed(endRun, END_DELAY_MS);
    }

    private void endRun() {
        inRun = false;
        callback.setRunning(false);
        runSeconds = 0;
        view.setVisibility(View.GONE);
        host.onSeekEnd(false);
    }
}
