package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the video player, a host device that can't be had here: it plays nothing, and
 * publishes the player's events as a player would.
 */
public final class StandInPlayer {
    /** The setting that names the URL of the subtitle track start() plays. */
    static final String SUBTITLES_URL = "player.subtitles.url";
    /** The player's event bus; this player has every feature on. */
    public final PlayerEventBus eventBus = new PlayerEventBus(-1L);
    private final SubtitlesContext subtitlesContext;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Runnable ticker = () -> {
        seekTo(this.timeMs + 100);
        this.mainThread.postDelayed(this.ticker, 100);
    };
    private String videoId;
    private VideoPlayback playback;
    private long timeMs;

    public StandInPlayer(SubtitlesContext subtitlesContext) {
        this.subtitlesContext = subtitlesContext;
    }

    /** Plays a video with the subtitle track at the URL the setting names, when it is set. */
    public void start() {
        String url = System.getProperty(SUBTITLES_URL);
        if (url != null) {
            load(new PlayerResponse("video", null, new PlaybackSettings()));
            selectTrack(new SubtitleTrack("video", "en", FormatType.VTT.formatId, url));
            mainThread.postDelayed(ticker, 100);
        }
    }

    /** Loads a video: the player resets, hands the response to the subtitles and reaches its first stage. */
    public void load(PlayerResponse response) {
        eventBus.resets.publish(response);
        videoId = response.getVideoId();
        subtitlesContext.playerResponse = response;
        playback = new VideoPlayback(response, new TimedEventQueue());
        timeMs = 0;
        publishStage(VideoStage.VIDEO_WATCH_LOADED);
    }

    public void selectTrack(SubtitleTrack track) {
        eventBus.subtitleTracks.publish(new SubtitleTrackChangedEvent(track));
    }

    /** Moves the media time: the video's timed events and the media-time stream hear of it. */
    public void seekTo(long timeMs) {
        this.timeMs = timeMs;
        playback.getTimedEvents().onMediaTime(timeMs);
        eventBus.stream(PlayerEventKeys.mediaTimeFallback).publish(new MediaTimeEvent(timeMs));
    }

    /** Ends the video: its ENDED stage, and 7, the ended playback state. */
    public void end() {
        mainThread.removeCallbacks(ticker);
        publishStage(VideoStage.ENDED);
        eventBus.stream(PlayerEventKeys.playbackStateFallback).publish(new PlaybackStateEvent(videoId, 7));
    }

    public void setRemote(boolean remote) {
        eventBus.modeEvents.publish(new RemoteModeEvent(remote ? PlaybackLocation.REMOTE : PlaybackLocation.LOCAL));
    }

    private void publishStage(VideoStage stage) {
        VideoStageEvent event = new VideoStageEvent(stage, videoId, null, playback);
        eventBus.videoStages.publish(event);
        eventBus.sequencedVideoStages.publish(event);
    }
}
