/*
 * Wraps the host context and injects an InjectableDialogFragment the first time it attaches,
 * through either X(Activity) or ln(Context). The first five fields come from the
 * ApplicationComponent; d and e come from static factories. lc() creates one awll manager per
 * instance with double-checked locking. qb() returns the wrapper, which is null before attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragmentC extends BaseFragment implements awlv {
    /**
     * Stays null until initContext runs. A non-null value stops any further wrapping.
     */
    private ContextWrapper contextWrapper;
    private volatile awll componentManager;
    private final Object componentLock;
    /**
     * Prevents a second run of the assignments even if the wrapper is rebuilt.
     */
    private boolean injected;

    public InjectableFragmentC() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    // Wraps the host context once and injects members on first attach.
    private final void initContext() {
        if (this.contextWrapper == null) {
            // Uses super.qb(), because this class's qb() returns the still-null wrapper.
            this.contextWrapper = awll.b(super.qb(), this);
            if (!this.injected) {
                this.injected = true;
                // Throws ClassCastException unless the runtime object is an
                // InjectableDialogFragment.
                InjectableDialogFragment fragment = (InjectableDialogFragment) this;
                ApplicationComponent component = (ApplicationComponent) this.lc();
                fragment.ao = awma.c(component.ai.fL.a.nz());
                fragment.as = component.ai.fL.a.xI();
                fragment.ap = component.ai.jG();
                fragment.aq = component.ai.km();
                fragment.ar = component.ai.h();
                fragment.a = component.ai.dz();
                fragment.b = component.ai.fL.a.fG();
                fragment.c = component.ai.g();
                // d and e come from static factory calls rather than from the component.
                fragment.d = ModuleFactory.b();
                fragment.e = StaticModuleFactory.a();
            }
        }
    }

    @Override
    public final void X(Activity activity) {
        super.X(activity);
        // A first attach passes because the wrapper is null. Later attaches must match the
        // activity stored in the wrapper.
        awmj.n(this.contextWrapper == null || awll.a(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContext();
    }

    @Override
    public final Object lc() {
        // Without the lock, two threads could each create their own manager.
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
        // Views inflated through this inflater get a context that awll.c derives from ay() and
        // this fragment, not the raw ay() context.
        return LayoutInflater.from(awll.c(this.ay(), this));
    }

    @Override
    public final Context qb() {
        return this.contextWrapper;
    }
}
