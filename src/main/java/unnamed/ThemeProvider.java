/*
 * Reads the night bits of the current configuration on each call, so the answer follows
 * configuration changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The app's theme, dark when the device is in night mode. */
public final class ThemeProvider {
    private final Context context;

    public ThemeProvider(Context context) {
        this.context = context;
    }

    public ThemeMode getThemeMode() {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // An undefined night mode counts as light.
        return night == Configuration.UI_MODE_NIGHT_YES ? ThemeMode.DARK : ThemeMode.LIGHT;
    }
}
