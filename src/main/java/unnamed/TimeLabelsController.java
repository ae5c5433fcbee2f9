/*
 * Formats positions and durations as clock text and fades the two label views together. The views
 * are bound through public fields, and setVisible needs them bound. A shown label replaces the
 * position text and blanks the duration until setTimes writes the times back.
 */
package unnamed;

import android.widget.TextView;

import java.util.Locale;

/**
 * The position and duration labels. They show the latest times; a shown label (such as the
 * title label) takes the position label's place until the labels next fade out.
 */
public class TimeLabelsController implements ControlsLayer {
    public FadeAnimator positionLabel;
    public FadeAnimator durationLabel;
    public TimeLabelsVisibilityCallback visibilityCallback;
    public FormattedLabel positionText;
    public FormattedLabel durationText;
    /** The duration of the next fade out, set by the overlay as it starts fading. */
    public long fadeDurationMs;

    public void setTimes(long positionMs, long durationMs) {
        // The texts are kept even when the views are not bound yet.
        positionText = FormattedLabel.of(format(positionMs));
        durationText = FormattedLabel.of(" / " + format(durationMs));
        if (positionLabel != null) {
            ((TextView) positionLabel.view).setText(positionText.text);
            ((TextView) durationLabel.view).setText(durationText.text);
            visibilityCallback.onVisibilityChanged(true);
        }
    }

    public void showLabel(FormattedLabel label) {
        if (positionLabel == null) {
            return;
        }
        ((TextView) positionLabel.view).setText(label.text);
        ((TextView) durationLabel.view).setText("");
        visibilityCallback.onVisibilityChanged(true);
        setVisible(true);
    }

    public void setVisible(boolean visible) {
        // When the overlay has set a duration, the fade-out uses it; the duration stays on the
        // animators afterwards.
        if (!visible && fadeDurationMs > 0) {
            positionLabel.durationMs = fadeDurationMs;
            durationLabel.durationMs = fadeDurationMs;
        }
        positionLabel.setVisible(visible, true);
        durationLabel.setVisible(visible, true);
    }

    @Override
    public void onVisibility(boolean shown, boolean animate) {
        setVisible(shown);
    }

    private static String format(long ms) {
        long seconds = ms / 1000;
        // Hours appear only from one hour up: 3725000 ms gives 1:02:05, while 65000 ms gives 1:05.
        // The US locale keeps the digits ASCII.
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
