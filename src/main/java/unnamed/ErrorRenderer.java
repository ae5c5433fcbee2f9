/*
 * Immutable pair of formatted texts: the main reason and the secondary detail.
 */
package unnamed;

/** A playback error as the server describes it: the reason and its details. */
public final class ErrorRenderer {
    public final FormattedText reason;
    public final FormattedText subreason;

    public ErrorRenderer(FormattedText reason, FormattedText subreason) {
        this.reason = reason;
        this.subreason = subreason;
    }
}
