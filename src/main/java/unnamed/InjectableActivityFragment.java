/*
 * Binds an activity-level fragment to the dependency graph. The first of X(Activity) or
 * ln(Context) to run wraps the base context through awll.b. It then casts this object to
 * InjectableActivity and passes it to the ApplicationComponent for injection. lc() creates one
 * awll component manager per instance under a lock, and that manager supplies the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableActivityFragment extends el implements awlv {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in lc() sees a manager that another thread has
     * fully built.
     */
    private volatile awll componentManager;
    private final Object componentLock;
    private boolean injected;

    public InjectableActivityFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    // Wraps the host context once and injects members on first attach.
    private final void initContext() {
        if (this.contextWrapper == null) {
            // Reads super.qb() because this class's qb() returns contextWrapper, which is still
            // null at this point.
            this.contextWrapper = awll.b(super.qb(), this);
            // Kept apart from the wrapper check, so if the public contextWrapper is set back to
            // null, a later attach wraps again but does not inject a second time.
            if (!this.injected) {
                this.injected = true;
                // Throws ClassCastException unless the runtime object is an InjectableActivity.
                InjectableActivity activity = (InjectableActivity) this;
                ((ApplicationComponent) this.lc()).injectInjectableActivity(activity);
            }
        }
    }

    @Override
    public final void X(Activity activity) {
        super.X(activity);
        // A repeat attach must carry the same activity that awll.a reads back from the stored
        // wrapper. A first attach always passes, because the wrapper is still null.
        awmj.n(this.contextWrapper == null || awll.a(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContext();
    }

    @Override
    public final Object lc() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new awll(this);
                }
            }
        }
        return this.componentManager.lc();
    }

    @Override
    public void ln(Context context) {
        super.ln(context);
        this.initContext();
    }

    @Override
    public final LayoutInflater pT(Bundle savedInstanceState) {
        return LayoutInflater.from(awll.c(super.pT(savedInstanceState), this));
    }

    @Override
    public final Context qb() {
        return this.contextWrapper;
    }
}
