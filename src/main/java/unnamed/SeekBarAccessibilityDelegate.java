/*
 * Reports its host view to accessibility services as a Button; the seek bar controller passed in
 * is not kept.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/** Tells accessibility services that the seek bar's ad play button is a button. */
public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public SeekBarAccessibilityDelegate(SeekBarController seekBar) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The base call fills the standard node info first, and setting the class name afterward
        // keeps the Button name from being overwritten.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
