/*
 * An immutable description of a subtitle track: its video id, track id, format id and URL.
 */
package unnamed;

/** A subtitle track of a video; the "off" choice names no track. */
public final class SubtitleTrack {
    public final String videoId;
    public final String trackId;
    public final int formatId;
    /** The whole file's URL; segmented tracks are fetched from their format stream instead. */
    final String url;

    public SubtitleTrack(String videoId, String trackId, int formatId, String url) {
        this.videoId = videoId;
        this.trackId = trackId;
        this.formatId = formatId;
        this.url = url;
    }

    public boolean isDisabled() {
        // A null track id marks the off choice, so isDisabled is true for it whatever the other
        // fields hold.
        return trackId == null;
    }
}
