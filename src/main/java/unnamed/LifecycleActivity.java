/*
 * Bridges Activity callbacks into its Lifecycle. On the way up, each event goes out after super
 * has run. On the way down, each event goes out before super runs, so observers run while the
 * Activity is still started or resumed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** An Activity that owns a Lifecycle and reports its own lifecycle events to it. */
public abstract class LifecycleActivity extends Activity implements LifecycleSource {
    /**
     * Created together with the Activity, so it exists before any callback arrives.
     */
    private final Lifecycle lifecycle = new Lifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.dispatch(Lifecycle.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.dispatch(Lifecycle.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.dispatch(Lifecycle.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.dispatch(Lifecycle.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.dispatch(Lifecycle.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatch(Lifecycle.DESTROY);
        super.onDestroy();
    }
}
