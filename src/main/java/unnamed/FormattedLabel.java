/*
 * Wraps display text; of() is the only way to build one, because the constructor is private.
 */
package unnamed;

/** A label's text, ready to show. */
public final class FormattedLabel {
    public final CharSequence text;

    private FormattedLabel(CharSequence text) {
        this.text = text;
    }

    public static FormattedLabel of(CharSequence text) {
        return new FormattedLabel(text);
    }
}
