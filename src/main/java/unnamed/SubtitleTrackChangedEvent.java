/*
 * Carries the chosen track; a track whose isDisabled is true stands for subtitles turned off.
 */
package unnamed;

/** The player selected a subtitle track (or none). */
public final class SubtitleTrackChangedEvent {
    private final SubtitleTrack track;

    public SubtitleTrackChangedEvent(SubtitleTrack track) {
        this.track = track;
    }

    public SubtitleTrack getTrack() {
        return track;
    }
}
