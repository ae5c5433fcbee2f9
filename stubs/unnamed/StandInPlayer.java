package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the video player, a host device that can't be had here: it shows nothing, plays a
 * video of VIDEO_MS on the clock, and publishes the player's events and times as a player would.
 * As the watch page does, it hands each loaded video's watch-next response to the monitor.
 */
public final class StandInPlayer implements ControlsListener, SeekStateListener, AdOverlayListener {
    /** The setting that names the URL of the subtitle track start() plays. */
    static final String SUBTITLES_URL = "player.subtitles.url";
    /** How often the times are reported while playing. */
    static final long TICK_MS = 1000L;
    /** The length of the stand-in video. */
    static final long VIDEO_MS = 212_000L;
    /** The player's event bus; this player has every feature on. */
    public final PlayerEventBus eventBus = new PlayerEventBus(-1L);
    final PlayerStateSource states;
    final WatchLifecycle watchLifecycle;
    /** Takes the playback times. */
    TimeBarListener timeBar;
    private final SubtitlesContext subtitlesContext;
    private final WatchNextMonitor watchNextMonitor;
    private final AdOverlayHost ads;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Runnable adEnd;
    private PlayerResponse response;
    private WatchNextResponse watchNext;
    private VideoLoad videoLoad;
    private PlayerStatus status = PlayerStatus.NEW;
    private long positionMs;
    private long playedSinceMs;
    private boolean scrubbing;
    private boolean seeking;

    public StandInPlayer(SubtitlesContext subtitlesContext, PlayerStateSource states, WatchLifecycle watchLifecycle,
            WatchNextMonitor watchNextMonitor, AdOverlayHost ads) {
        this.subtitlesContext = subtitlesContext;
        this.states = states;
        this.watchLifecycle = watchLifecycle;
        this.watchNextMonitor = watchNextMonitor;
        this.ads = ads;
        adEnd = () -> ads.show(false);
        ads.addListener(this);
    }

    /**
     * Loads the start's video, which offers fullscreen and has no watch-next results; when the
     * setting names a subtitle track, selects it and plays.
     */
    public void start() {
        load(new PlayerResponse("video", null, new PlaybackSettings()), new WatchResponse(PlayerConfig.DEFAULT, true, true),
                new PlaybackData(true), new WatchNextResponse());
        String url = System.getProperty(SUBTITLES_URL);
        if (url != null) {
            selectTrack(new SubtitleTrack("video", "en", FormatType.VTT.formatId, url));
            onPlayPause();
        }
    }

    /**
     * Loads a video with the server's watch response and watch-next response and the client's
     * playback data for it: the player resets, hands the response to the subtitles, reaches its
     * first stage and stands ready, paused.
     */
    public void load(PlayerResponse response, WatchResponse watch, PlaybackData data, WatchNextResponse watchNext) {
        handler.removeCallbacks(tick);
        eventBus.resets.publish(response);
        this.response = response;
        this.watchNext = watchNext;
        subtitlesContext.playerResponse = response;
        videoLoad = new VideoLoad(response, new TimedEventQueue(), watch, data);
        positionMs = 0L;
        setStatus(PlayerStatus.NEW);
        publishStage(VideoStage.VIDEO_WATCH_LOADED);
        watchNextMonitor.publish(new WatchNextEvent(watchNext));
        reportTimes();
        setStatus(PlayerStatus.PAUSED);
    }

    public void selectTrack(SubtitleTrack track) {
        eventBus.subtitleTracks.publish(new SubtitleTrackChangedEvent(track));
    }

    /** Moves the playback to the given time. */
    public void seekTo(long timeMs) {
        playedSinceMs = SystemClock.uptimeMillis();
        positionMs = Math.max(0L, Math.min(VIDEO_MS, timeMs));
        reportTimes();
    }

    /** Ends the video: its ENDED stage, and 7, the ended playback state. */
    public void end() {
        handler.removeCallbacks(tick);
        setStatus(PlayerStatus.ENDED);
        publishStage(VideoStage.ENDED);
        eventBus.stream(PlayerEventKeys.playbackStateFallback).publish(new PlaybackStateEvent(response.getVideoId(), 7));
    }

    public void setRemote(boolean remote) {
        eventBus.modeEvents.publish(new RemoteModeEvent(remote ? PlaybackLocation.REMOTE : PlaybackLocation.LOCAL));
    }

    /** Plays an ad of the given length: it plays and its overlay shows, skippable or not, until it ends or is skipped. */
    public void playAd(long durationMs, boolean skippable) {
        states.adProgress().states.publish(true);
        states.adProgress().updates.publish(true);
        ads.show(true);
        ads.skipEvents.publish(skippable);
        handler.postDelayed(adEnd, durationMs);
    }

    /** The ad's overlay went, skipped or at the ad's end: the ad stopped, with nothing left to skip. */
    @Override
    public void onAdOverlayChanged(int reason, boolean animate) {
        if (!ads.isShowing()) {
            handler.removeCallbacks(adEnd);
            ads.skipEvents.publish(false);
            states.adProgress().updates.publish(false);
            states.adProgress().states.publish(false);
        }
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
        seekTo(positionMs + deltaMs);
    }

    @Override
    public void onRetry() {
        load(response, videoLoad.response(), videoLoad.playbackData, watchNext);
    }

    /** While the user scrubs or seeks, no times reach the time bar; they do once it ends. */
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
        if (positionMs >= VIDEO_MS) {
            end();
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /** Moves the position on by the time played since the last move. */
    private void advance() {
        if (status == PlayerStatus.PLAYING) {
            long now = SystemClock.uptimeMillis();
            positionMs = Math.min(VIDEO_MS, positionMs + now - playedSinceMs);
            playedSinceMs = now;
        }
    }

    /**
     * The media time reaches the video's timed events and the media-time stream; the times reach
     * the time bar, with all of the video counted as buffered and no seek pending.
     */
    private void reportTimes() {
        videoLoad.getTimedEvents().onMediaTime(positionMs);
        eventBus.stream(PlayerEventKeys.mediaTimeFallback).publish(new MediaTimeEvent(positionMs));
        if (!scrubbing && !seeking) {
            timeBar.setTimes(positionMs, VIDEO_MS, 0L, VIDEO_MS);
        }
    }

    private void setStatus(PlayerStatus status) {
        this.status = status;
        states.playerStates.publish(new PlayerState(status, false));
    }

    private void publishStage(VideoStage stage) {
        VideoStageEvent event = new VideoStageEvent(stage, response.getVideoId(), null, new PlayabilityStatus(), videoLoad);
        eventBus.videoStages.publish(event);
        eventBus.sequencedVideoStages.publish(event);
        states.videoStages.publish(event);
        watchLifecycle.publish(event);
    }
}
