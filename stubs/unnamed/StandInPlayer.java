package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the video player, a host device that can't be had here: it plays nothing, and
 * publishes the player's events as a player would.
 */
public final class StandInPlayer implements ControlsListener, SeekStateListener {
    /** How often the times are reported while playing. */
    static final long TICK_MS = 1000L;
    /** The length of the stand-in video. */
    static final long VIDEO_MS = 212_000L;
    final PlayerStateSource states;
    final WatchLifecycle watchLifecycle;
    /** Takes the playback times. */
    TimeBarListener timeBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private PlayerStatus status = PlayerStatus.NEW;
    private long durationMs;
    private long positionMs;
    private long playedSinceMs;
    private boolean scrubbing;
    private boolean seeking;

    public StandInPlayer(PlayerStateSource states, WatchLifecycle watchLifecycle) {
        this.states = states;
        this.watchLifecycle = watchLifecycle;
    }

    /** Loads a video of the given length (one that offers fullscreen) and stands ready, paused. */
    void load(long durationMs) {
        handler.removeCallbacks(tick);
        this.durationMs = durationMs;
        positionMs = 0L;
        setStatus(PlayerStatus.NEW);
        VideoStageEvent loaded = new VideoStageEvent(VideoStage.VIDEO_WATCH_LOADED, new PlayabilityStatus(),
                new VideoLoad(new WatchResponse(PlayerConfig.DEFAULT, true, true), new PlaybackData(true)));
        states.videoStages.publish(loaded);
        watchLifecycle.publish(loaded);
        reportTimes();
        setStatus(PlayerStatus.PAUSED);
    }

    @Override
    public void onPlayPause() {
        if (status == PlayerStatus.PLAYING) {
            advance();
            handler.removeCallbacks(tick);
            setStatus(PlayerStatus.PAUSED);
            return;
        }
        if (status == PlayerStatus.ENDED) {
            positionMs = 0L;
        }
        playedSinceMs = SystemClock.uptimeMillis();
        setStatus(PlayerStatus.PLAYING);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void onSeekBy(long deltaMs) {
        advance();
        positionMs = Math.max(0L, Math.min(durationMs, positionMs + deltaMs));
        reportTimes();
    }

    @Override
    public void onRetry() {
        load(durationMs);
    }

    /** While the user scrubs or seeks, no times are reported; they are once it ends. */
    @Override
    public void setScrubbing(boolean scrubbing) {
        this.scrubbing = scrubbing;
        reportTimes();
    }

    @Override
    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
        reportTimes();
    }

    @Override
    public void onControlsShown() {}

    @Override
    public void onControlsHidden() {}

    private void tick() {
        advance();
        reportTimes();
        if (positionMs >= durationMs) {
            setStatus(PlayerStatus.ENDED);
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /** Moves the position on by the time played since the last move. */
    private void advance() {
        if (status == PlayerStatus.PLAYING) {
            long now = SystemClock.uptimeMillis();
            positionMs = Math.min(durationMs, positionMs + now - playedSinceMs);
            playedSinceMs = now;
        }
    }

    /** All of the stand-in video counts as buffered, and no seek is pending. */
    private void reportTimes() {
        if (scrubbing || seeking) {
            return;
        }
        timeBar.setTimes(positionMs, durationMs, 0L, durationMs);
    }

    private void setStatus(PlayerStatus status) {
        this.status = status;
        states.playerStates.publish(new PlayerState(status, false));
    }
}
