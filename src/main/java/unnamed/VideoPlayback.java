package unnamed;

/** The playback of one video: its player response and its queue of timed events. */
public final class VideoPlayback {
    private final PlayerResponse playerResponse;
    private final TimedEventQueue timedEvents;

    public VideoPlayback(PlayerResponse playerResponse, TimedEventQueue timedEvents) {
        this.playerResponse = playerResponse;
        this.timedEvents = timedEvents;
    }

    public PlayerResponse getPlayerResponse() {
        return playerResponse;
    }

    public TimedEventQueue getTimedEvents() {
        return timedEvents;
    }
}
