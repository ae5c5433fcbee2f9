/*
 * Fade listener for one time label that puts the stored text back after a fade-out; the
 * constructor used picks the position label or the duration label.
 */
package unnamed;

import android.widget.TextView;

/** Once a time label has faded out, it shows its time again instead of any label shown in it. */
public final class LabelFadeListener implements FadeAnimator.Listener {
    private final TimeLabelsController labels;
    private final boolean position;

    /** For the position label. */
    public LabelFadeListener(TimeLabelsController labels, Object[] positionTag) {
        this.labels = labels;
        this.position = true;
    }

    /** For the duration label. */
    public LabelFadeListener(TimeLabelsController labels) {
        this.labels = labels;
        this.position = false;
    }

    @Override
    public void onFadeEnd(boolean visible) {
        FormattedLabel text = position ? labels.positionText : labels.durationText;
        // Only a finished fade-out with stored text acts; a fade-in, or a null positionText or
        // durationText, leaves the label as it is. The text is read when the fade ends, not when
        // the listener was made.
        if (!visible && text != null) {
            ((TextView) (position ? labels.positionLabel : labels.durationLabel).view).setText(text.text);
        }
    }
}
