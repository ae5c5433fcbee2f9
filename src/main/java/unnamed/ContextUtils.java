/*
 * Finds the Activity behind a context by peeling ContextWrapper layers until one of them is an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    /** The Activity a context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A null context, or a base context that is not a ContextWrapper, ends the walk here.
        return null;
    }
}
