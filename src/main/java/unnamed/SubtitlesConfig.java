/*
 * Two immutable flags with a shared default that has both off. Callers without a config can use
 * defaultInstance instead of null.
 */
package unnamed;

/** The subtitles' part of the player config. */
public final class SubtitlesConfig {
    public static final SubtitlesConfig defaultInstance = new SubtitlesConfig(false, false);
    public final boolean useSequencedEvents;
    public final boolean reloadOnPlaybackState;

    public SubtitlesConfig(boolean useSequencedEvents, boolean reloadOnPlaybackState) {
        this.useSequencedEvents = useSequencedEvents;
        this.reloadOnPlaybackState = reloadOnPlaybackState;
    }
}
