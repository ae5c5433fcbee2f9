package unnamed;

import android.app.Application;
import android.content.Context;

/** The application: makes the app's root component once, at the start. */
public class App extends Application {
    /** The application context that the components use. */
    Context context;
    /** The app's root component. */
    AppComponent a;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        a = new AppComponent(this);
    }
}
