/*
 * Three subtitle formats, each carrying a fixed formatId that differs from the others.
 */
package unnamed;

/** Formats of subtitle files; the two DASH ones are segmented. */
public enum FormatType {
    VTT(1),
    DASH_FMP4_TT_WEBVTT(2),
    DASH_FMP4_TT_FMT3(3);

    public final int formatId;

    FormatType(int formatId) {
        this.formatId = formatId;
    }
}
