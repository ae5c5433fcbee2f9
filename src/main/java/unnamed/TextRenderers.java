/*
 * Turns formatted text into a Spanned by handing it to the given formatter.
 */
package unnamed;

import android.text.Spanned;

/** Renders formatted text for display. */
public final class TextRenderers {
    public static Spanned toSpanned(FormattedText text, SpanFormatter formatter) {
        return formatter.format(text);
    }
}
