/*
 * Holds text together with its bold spans, given as flat start and end index pairs.
 */
package unnamed;

/** Text from a server renderer, with the runs of it shown in bold. */
public final class FormattedText {
    public static final FormattedText EMPTY = new FormattedText("");
    final String text;
    final int[] boldRanges;

    /** boldRanges holds start and end pairs. */
    public FormattedText(String text, int... boldRanges) {
        this.text = text;
        // The array is kept as passed, so later writes by the caller show here; passing no ranges
        // gives an empty array, as EMPTY does.
        this.boldRanges = boldRanges;
    }
}
