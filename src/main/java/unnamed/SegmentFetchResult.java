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
        this.startTimeMs = cues.isEmpty() ? 0 : cues.get(0).startMs;
        this.headers = headers;
    }

    /** The number requested; for the newest segment (none requested), its start over its duration. */
    public Long getSequenceNumber() {
        return sequenceNumber != null ? sequenceNumber : startTimeMs * 1000 / headers.getInteger("Target-Duration-Us");
    }
}
