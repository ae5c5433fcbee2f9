/*
 * A Callable, so it can run on an executor. It builds the segment URL and sends one blocking GET
 * with the params' HttpClient. It then rejects any status but 200, parses the body as WebVTT cues
 * and wraps them with the headers in a SegmentFetchResult.
 */
package unnamed;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.Callable;

/**
 * Fetches one segment of a live track by its sequence number (the "sq" parameter; without one,
 * the newest segment) and reads its cues.
 */
public final class SegmentFetchTask implements Callable<SegmentFetchResult> {
    private final RequestParams params;
    private final String videoId;
    private final Long sequenceNumber;
    private final String segmentSource;

    public SegmentFetchTask(FormatStream formatStream, RequestParams params, String videoId, Long sequenceNumber, String segmentSource) {
        this.params = params;
        this.videoId = videoId;
        this.sequenceNumber = sequenceNumber;
        this.segmentSource = segmentSource;
    }

    @Override
    public SegmentFetchResult call() throws Exception {
        // The sq parameter is joined with & when the source already has a query, and with ?
        // otherwise; for example, a source ending in ?id=1 with number 7 becomes ?id=1&sq=7.
        String url = sequenceNumber == null ? segmentSource
                : segmentSource + (segmentSource.contains("?") ? "&" : "?") + "sq=" + sequenceNumber;
        // send blocks until the body arrives as a string, and its IOException or
        // InterruptedException passes out of call.
        HttpResponse<String> response = params.requestContext.send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            // Any status but 200 fails the task; the message carries the status, the requested
            // number (null for the newest segment) and the video id.
            throw new FetchFailedException("HTTP " + response.statusCode() + " for segment " + sequenceNumber + " of " + videoId);
        }
        // The requested number, which may be null, goes into the result, which derives one from
        // the headers when it is null.
        return new SegmentFetchResult(sequenceNumber, SubtitleCueEvent.parse(response.body()), new SegmentHeaders(response.headers()));
    }
}
