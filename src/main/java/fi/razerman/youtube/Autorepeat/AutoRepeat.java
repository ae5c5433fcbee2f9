/*
 * Shows or hides the repeat button found inside the controls view that XSwipeHelper holds. A call
 * made before that view is set, or when the view lacks the button, changes nothing.
 */
package fi.razerman.youtube.Autorepeat;

import android.view.View;

import fi.razerman.youtube.Helpers.XSwipeHelper;

import unnamed.R;
import unnamed.ViewUtils;

/** The repeat button in the controls view; it follows the controls' visibility. */
public final class AutoRepeat {
    public static void changeVisibility(boolean visible) {
        View button = XSwipeHelper.frameLayout == null ? null
                : XSwipeHelper.frameLayout.findViewById(R.id.autorepeat_button);
        if (button != null) {
            ViewUtils.setVisible(button, visible);
        }
    }
}
