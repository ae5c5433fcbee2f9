/*
 * Fetches a track's URL asynchronously with the given HttpClient, parses the body into cues, and
 * reports exactly one outcome per request to the callback: a SubtitlesResponse or an error. The
 * callbacks run on whichever thread completes the HTTP future, so they need not run on the main
 * thread.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Fetches a whole subtitle track from its URL and reads its cues. */
public final class SubtitlesLoader {
    private final HttpClient client;

    public SubtitlesLoader(HttpClient client) {
        this.client = client;
    }

    public void request(SubtitlesRequest request, RequestCallback callback) {
        client.sendAsync(HttpRequest.newBuilder(URI.create(request.track.url)).build(), HttpResponse.BodyHandlers.ofString())
                .whenComplete((response, error) -> {
                    if (error != null) {
                        callback.onError(request, new IOException(error));
                    } else if (response.statusCode() != 200) {
                        // Any status other than 200 is reported as a failure, including other 2xx
                        // codes.
                        callback.onError(request, new IOException("HTTP " + response.statusCode() + " for " + request.track.url));
                    } else {
                        SubtitlesResponse cues;
                        try {
                            cues = new SubtitlesResponse(SubtitleCueEvent.parse(response.body()));
                        } catch (RuntimeException unreadable) {
                            callback.onError(request, unreadable);
                            return;
                        }
                        // This call sits outside the try, so an exception thrown by the callback
                        // is not reported back as a parse error.
                        callback.onResponse(request, cues);
                    }
                });
    }
}
