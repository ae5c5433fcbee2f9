/*
 * Holds the cue list parsed from a fetched track, which the loader hands to its callback.
 */
package unnamed;

import java.util.List;

/** The cues of a whole subtitle track. */
public final class SubtitlesResponse {
    final List<SubtitleCueEvent> cues;

    SubtitlesResponse(List<SubtitleCueEvent> cues) {
        this.cues = cues;
    }
}
