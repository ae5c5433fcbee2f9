/*
 * Casts each value it receives to Boolean and passes it, with animation on, to the seek bar's skip
 * button; a null or non-Boolean value throws.
 */
package unnamed;

import java.util.function.Consumer;

/** Shows the skip button while the ad can be skipped. */
public final class AdSkipObserver implements Consumer<Object> {
    private final SeekBarController seekBar;

    public AdSkipObserver(SeekBarController seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void accept(Object skippable) {
        seekBar.skipButton.setVisible((Boolean) skippable, true);
    }
}
