/*
 * Static helper that sets the delegate straight on the view, replacing any delegate set before.
 */
package unnamed;

import android.view.View;

/** Accessibility helpers for views. */
public final class ViewAccessibility {
    public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
