/*
 * Wraps the host context and fills the fields of InjectableFragmentF from the ApplicationComponent
 * the first time the fragment attaches, through either X(Activity) or ln(Context). initContext
 * sets the wrapper before it calls lc(), and lc() builds one awll manager per instance under
 * componentLock. qb() and pT() then hand the wrapped context to callers. qb() returns null until
 * attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragmentD extends BaseFragment implements awlv {
    /**
     * Null until the first attach. Its null state also decides whether initContext does any work.
     */
    private ContextWrapper contextWrapper;
    private volatile awll componentManager;
    private final Object componentLock;
    /**
     * Keeps the injection to a single run per instance.
     */
    private boolean injected;

    public InjectableFragmentD() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    // Wraps the host context once and injects members on first attach.
    private final void initContext() {
        if (this.contextWrapper == null) {
            // Reads the base context through super.qb(), since this.qb() returns this null field.
            this.contextWrapper = awll.b(super.qb(), this);
            if (!this.injected) {
                this.injected = true;
                // Throws ClassCastException unless the runtime class is InjectableFragmentF.
                InjectableFragmentF fragment = (InjectableFragmentF) this;
                ApplicationComponent component = (ApplicationComponent) this.lc();
                // ao and ae are passed through awma.c; every other value is stored as returned.
                fragment.ao = awma.c(component.ai.fL.a.nz());
                fragment.as = component.ai.fL.a.xI();
                fragment.ap = component.ai.jG();
                fragment.aq = component.ai.km();
                fragment.ar = component.ai.h();
                fragment.a = component.ai.fL.a.gE();
                fragment.b = component.ai.fL.a.A();
                fragment.c = component.ai.de();
                fragment.d = component.ai.fL.a.bi();
                fragment.e = component.ai.fL.a.fw();
                fragment.ab = component.ai.fL.a.uj();
                fragment.ac = component.ai.ig();
                fragment.ad = component.ai.X();
                fragment.ae = awma.c(component.ai.kb());
            }
        }
    }

    @Override
    public final void X(Activity activity) {
        super.X(activity);
        // Fails the awmj.n check if the fragment is attached again to a different activity. The
        // first attach passes because contextWrapper is null.
        awmj.n(this.contextWrapper == null || awll.a(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContext();
    }

    @Override
    public final Object lc() {
        // The volatile read avoids locking once the manager exists; the second check inside the
        // lock prevents a duplicate.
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
    public final void ln(Context context) {
        super.ln(context);
        this.initContext();
    }

    @Override
    public final LayoutInflater pT(Bundle savedInstanceState) {
        // Builds the inflater from ay(), passed through awll.c. savedInstanceState is not used.
        return LayoutInflater.from(awll.c(ay(), this));
    }

    @Override
    public final Context qb() {
        return this.contextWrapper;
    }
}
