/*
 * Static helpers: setVisible uses GONE rather than INVISIBLE, so a hidden view takes no layout
 * space, and showToast shows a toast from a string resource id at once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Small view helpers. */
public final class ViewUtils {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void showToast(Context context, int messageId, int duration) {
        Toast.makeText(context, messageId, duration).show();
    }
}
