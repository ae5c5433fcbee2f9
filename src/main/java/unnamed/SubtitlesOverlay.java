/*
 * A TextView that stays hidden until it has cues. addCue and removeCue keep the current cues in
 * arrival order and rewrite the text as their lines joined by newlines; the view is visible only
 * while at least one cue remains.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The subtitles view: shows the current cues in the user's caption style and font scale. */
public class SubtitlesOverlay extends TextView {
    private static final float TEXT_SIZE_SP = 24;
    private final List<SubtitleCueEvent> cues = new ArrayList<>();

    public SubtitlesOverlay(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    public void setStyle(SubtitlesStyle style) {
        setTextColor(style.textColor);
        setBackgroundColor(style.backgroundColor);
        setTypeface(style.typeface);
    }

    public void setFontScale(float fontScale) {
        // The font scale multiplies the 24sp base, so a scale of 1.5 gives 36sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP * fontScale);
    }

    void addCue(SubtitleCueEvent cue) {
        cues.add(cue);
        showCues();
    }

    void removeCue(SubtitleCueEvent cue) {
        // Only the first equal entry is removed, so a cue added twice still shows once.
        cues.remove(cue);
        showCues();
    }

    private void showCues() {
        List<String> lines = new ArrayList<>();
        for (SubtitleCueEvent cue : cues) {
            lines.add(cue.text);
        }
        setText(String.join("\n", lines));
        setVisibility(cues.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void clear() {
        // This empties the cues and the text but leaves visibility as it is; hide() is what takes
        // the view off screen.
        cues.clear();
        setText("");
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
