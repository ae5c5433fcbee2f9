/*
 * Builds the root component in onCreate, after super.onCreate; field a stays null until then.
 */
package unnamed;

import android.app.Application;

/** The application: makes the app's root component once, at the start. */
public class App extends Application {
    /** The app's root component. */
    AppComponent a;

    @Override
    public void onCreate() {
        super.onCreate();
        a = new AppComponent();
    }
}
