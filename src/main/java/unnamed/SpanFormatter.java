/*
 * Copies the text into a SpannableString and makes each range the formatted text lists bold.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Turns formatted text into styled spans. */
public class SpanFormatter {
    public Spanned format(FormattedText formatted) {
        SpannableString spanned = new SpannableString(formatted.text);
        // Ranges come as start and end pairs; for example, {0, 4, 10, 12} bolds 0 to 4 and 10 to
        // 12, and a trailing odd entry is ignored.
        for (int i = 0; i + 1 < formatted.boldRanges.length; i += 2) {
            // Exclusive-exclusive spans do not grow to cover text inserted at either edge.
            spanned.setSpan(new StyleSpan(Typeface.BOLD), formatted.boldRanges[i], formatted.boldRanges[i + 1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanned;
    }
}
