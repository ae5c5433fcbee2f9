/*
 * Keeps the video's list of format streams as passed, without copying it.
 */
package unnamed;

import java.util.List;

/** The streams of a video. */
public final class StreamingData {
    public final List<FormatStream> formatStreams;

    public StreamingData(List<FormatStream> formatStreams) {
        this.formatStreams = formatStreams;
    }
}
