/*
 * Copies the text colour, background colour and typeface out of a system CaptionStyle when built.
 * Later changes therefore arrive as new instances rather than as updates.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager.CaptionStyle;

/** How subtitles look: text and background colours and the typeface. */
public final class SubtitlesStyle {
    final int textColor;
    final int backgroundColor;
    final Typeface typeface;

    SubtitlesStyle(CaptionStyle style) {
        this.textColor = style.foregroundColor;
        this.backgroundColor = style.backgroundColor;
        this.typeface = style.getTypeface();
    }
}
