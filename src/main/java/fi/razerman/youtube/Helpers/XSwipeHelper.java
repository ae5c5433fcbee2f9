/*
 * A static slot for the controls view: SetFrameLayout overwrites it, and AutoRepeat looks up its
 * button there.
 */
package fi.razerman.youtube.Helpers;

import android.widget.FrameLayout;

/** Holds the controls view, for the extra controls placed in it. */
public final class XSwipeHelper {
    public static FrameLayout frameLayout;

    public static void SetFrameLayout(FrameLayout layout) {
        frameLayout = layout;
    }
}
