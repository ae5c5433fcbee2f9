/*
 * Holds the per-track state for fetching live subtitle segments: the executor, the HTTP client,
 * the pending fetch, the sequence numbers keyed by segment start time, and the window's first and
 * last sequence numbers. Building one also points the listener at the given queue.
 */
package unnamed;

import java.net.http.HttpClient;
import java.util.TreeMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The state of a segmented (live) track's fetching, which the presenter advances on media-time
 * ticks: the fetch in flight, the sequence numbers fetched by segment start time, and the bounds.
 */
public final class LiveSubtitlesFetcher {
    public final String videoId;
    public final ScheduledExecutorService executor;
    public final FormatStream formatStream;
    public final HttpClient requestContext;
    public final LiveSubtitlesListener listener;
    /** The URL segments are fetched from; without one nothing is fetched. */
    public final String segmentSource;
    public final TreeMap<Long, Long> sequenceNumbersByTime = new TreeMap<>();
    public final Long windowStartSequence;
    public final Long windowEndSequence;
    public Future pendingFetch;
    public Long finalSequenceNumber;
    public Integer targetDurationMs;
    public boolean fetchFailed;

    public LiveSubtitlesFetcher(String videoId, ScheduledExecutorService executor, FormatStream formatStream,
            HttpClient requestContext, TimedEventQueue queue, LiveSubtitlesListener listener, Long windowStartMs,
            Long windowEndMs) {
        this.videoId = videoId;
        this.executor = executor;
        this.formatStream = formatStream;
        this.requestContext = requestContext;
        this.listener = listener;
        // This overwrites the listener's queue, so cues go to this queue even if the listener was
        // built with another one.
        listener.queue = queue;
        this.segmentSource = formatStream.url;
        // These are computed while targetDurationMs is still null, so the stream's duration is
        // used; a null or unknown duration leaves the bound null.
        this.windowStartSequence = windowStartMs == null ? null : getSequenceNumber(windowStartMs);
        this.windowEndSequence = windowEndMs == null ? null : getSequenceNumber(windowEndMs);
    }

    /** The sequence number of the segment at a media time, or null while no duration is known. */
    public Long getSequenceNumber(long timeMs) {
        // The fetcher's own duration wins when it is positive. Example: with 2000 ms, a time of
        // 5000 gives sequence 2; when both durations are 0 the result is null.
        long durationMs = targetDurationMs != null && targetDurationMs > 0 ? targetDurationMs : formatStream.targetDurationMs;
        return durationMs > 0 ? timeMs / durationMs : null;
    }

    public void release() {
        if (pendingFetch != null) {
            // Cancels with interruption; pendingFetch still holds the cancelled future afterwards.
            pendingFetch.cancel(true);
        }
    }
}
