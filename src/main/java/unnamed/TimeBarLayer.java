/*
 * Sits between playback and the time bar. setTimes fills the inherited scrubber state and renders
 * it, and the time bar calls back onScrub, onScrubMoved and onScrubReleased as the user drags.
 * While a scrub runs, playback times still update the state but leave the scrub position and the
 * coordinator alone, so the thumb stays under the finger. A release seeks by the difference
 * between the scrub position and the playback position.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The time bar's layer: times and markers to the time bar, its visibility, the user's scrubs
 * (told to the scrubber listeners, then seeked through the scrubber host), and the end screen.
 */
public final class TimeBarLayer extends ScrubberLayer {
    public final TimeBarController timeBar;
    public DisplayMode displayMode;
    public EndScreenHost endScreenHost;
    private final ScrubbingCoordinator coordinator;
    private final ScrubberHost scrubberHost;
    private final List<ScrubberListener> scrubberListeners = new ArrayList<>();
    private boolean shown;

    public TimeBarLayer(Context context, TimeoutPolicy timeoutPolicy, PlayerControlsView controls, ExperimentFlags flags,
            ScrubbingCoordinator coordinator, ScrubberHost scrubberHost, EndScreenController endScreen, int fadeMs) {
        super(controls.timeBar);
        this.timeBar = controls.timeBar;
        this.coordinator = coordinator;
        this.scrubberHost = scrubberHost;
        // Links the view back to this layer; until this runs, the time bar ignores touches.
        timeBar.layer = this;
        timeBar.fader.durationMs = fadeMs;
    }

    public void addScrubberListener(ScrubberListener listener) {
        scrubberListeners.add(listener);
    }

    public void setTimes(long position, long buffered, long seekTarget, long total) {
        state.positionMs = position;
        state.bufferedMs = buffered;
        state.totalMs = total;
        if (!timeBar.isScrubbing()) {
            state.scrubPositionMs = position;
            coordinator.onTimes(position, total);
        }
        renderer.render(state);
    }

    public void clearTimes() {
        // A zero total also makes the time bar ignore touches until real times arrive.
        setTimes(0L, 0L, 0L, 0L);
    }

    public void onVideoEnded() {
        if (endScreenHost != null) {
            endScreenHost.show();
        }
    }

    @Override
    public void onPlayerState(PlayerState playerState) {
        // Any status other than ended takes the end screen down.
        if (playerState.status != PlayerStatus.ENDED && endScreenHost != null) {
            endScreenHost.hide();
        }
    }

    @Override
    public void onDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    @Override
    public void onVisibility(boolean shown, boolean animate) {
        // The shown flag is kept so refreshVisibility can reapply it, combined with the forced
        // flag, without animation.
        this.shown = shown;
        timeBar.fader.setVisible(shown || forcedVisible, animate);
    }

    @Override
    public void refreshVisibility() {
        timeBar.fader.setVisible(shown || forcedVisible, false);
    }

    void onScrub(boolean scrubbing) {
        for (ScrubberListener listener : scrubberListeners) {
            listener.onScrubbing(scrubbing);
        }
    }

    void onScrubMoved(long positionMs) {
        state.scrubPositionMs = positionMs;
        renderer.render(state);
        coordinator.onTimes(positionMs, state.totalMs);
    }

    /** A scrub let go seeks to where it ended. */
    void onScrubReleased() {
        // The seek is relative: scrubbing from 30000 to 90000 ms seeks by 60000, and scrubbing
        // back gives a negative amount.
        scrubberHost.seekBy(state.scrubPositionMs - state.positionMs);
        onScrub(false);
    }
}
