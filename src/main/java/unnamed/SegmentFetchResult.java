/*
 * Holds one fetched segment's parsed cues and headers and takes the start time from the first cue.
 * When the request gave no sequence number, it works one out from the headers.
 */
package unnamed;

import java.util.List;

/** A fetched segment of a live track: its cues, the start time of the first and its headers. */
public final class SegmentFetchResult {
    public final List<SubtitleCueEvent> cues;
    public final long startTimeMs;
    public final SegmentHeaders headers;
    private final Long sequenceNumber;

    SegmentFetchResult(Long sequenceNumber, List<SubtitleCueEvent> cues, SegmentHeaders headers) {
        this.sequenceNumber = sequenceNumber;
        this.cues = cues;
        // A segment with no cues starts at 0.
        this.startTimeMs = cues.isEmpty() ? 0 : cues.get(0).startMs;
        this.headers = headers;
    }

    /** The number requested; for the newest segment (none requested), its start over its duration header, or null without one. */
    public Long getSequenceNumber() {
        Integer durationUs = headers.getInteger("Target-Duration-Us");
        // A requested number always wins. Otherwise, for example, a start of 12000 ms with a
        // 2000000 µs target gives 12000*1000/2000000 = 6, and integer division truncates any
        // remainder.
        return sequenceNumber != null || durationUs == null ? sequenceNumber : (Long) (startTimeMs * 1000 / durationUs);
    }
}
