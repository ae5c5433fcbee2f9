/*
 * Bundles what subtitle fetching needs: a scheduled executor for the work and an HttpClient for
 * requests, both fixed at construction. It also holds the current player response, which is
 * mutable and null until a video loads.
 */
package unnamed;

import java.net.http.HttpClient;
import java.util.concurrent.ScheduledExecutorService;

/** What the subtitles fetch with: the current player response, the work thread and the HTTP client. */
public final class SubtitlesContext {
    /** Set by the player when it loads a video. */
    public PlayerResponse playerResponse;
    public final ScheduledExecutorService executor;
    public final HttpClient requestContext;

    public SubtitlesContext(ScheduledExecutorService executor, HttpClient requestContext) {
        this.executor = executor;
        this.requestContext = requestContext;
    }
}
