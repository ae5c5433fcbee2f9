/*
 * Names the track whose URL the loader fetches.
 */
package unnamed;

/** A request for a whole subtitle track. */
public final class SubtitlesRequest {
    public final SubtitleTrack track;

    public SubtitlesRequest(SubtitleTrack track) {
        this.track = track;
    }
}
