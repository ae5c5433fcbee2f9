/*
 * Wraps the host context and fills the fields of InjectableActivityFragmentImpl from the
 * ApplicationComponent the first time the fragment attaches, through either X(Activity) or
 * ln(Context). initContext stores the wrapper before it calls lc(), so the awll manager is created
 * after qb() has stopped returning null. lc() builds that manager once, with double-checked
 * locking on componentLock. pT() inflates views against a context passed through awll.c.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableActivityFragmentB extends el implements awlv {
    /**
     * Null until the first attach. qb() returns this field as it is, so a caller that asks before
     * attach gets null.
     */
    private ContextWrapper contextWrapper;
    private volatile awll componentManager;
    private final Object componentLock;
    private boolean injected;

    public InjectableActivityFragmentB() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    // Wraps the host context once and injects members on first attach.
    private final void initContext() {
        if (this.contextWrapper == null) {
            // Uses super.qb() to reach the unwrapped context, since this.qb() would return the
            // null field.
            this.contextWrapper = awll.b(super.qb(), this);
            // Ensures the field assignments below run at most once per instance, even if the
            // wrapper is created again.
            if (!this.injected) {
                this.injected = true;
                // Throws ClassCastException unless the runtime class is
                // InjectableActivityFragmentImpl.
                InjectableActivityFragmentImpl fragment = (InjectableActivityFragmentImpl) this;
                // Calls lc() for the first time on the attach path, which creates the awll
                // manager.
                ApplicationComponent component = (ApplicationComponent) this.lc();
                // Each value is read from component.ai or from its nested fL.a and stored
                // directly, with no awma.c wrapping in this class.
                fragment.ae = component.ai.gz();
                fragment.af = component.ai.fL.a.fw();
                fragment.ah = component.ai.fL.a.hK();
                fragment.ai = component.ai.k();
                fragment.aj = component.ai.dl();
                fragment.ak = component.ai.fL.a.A();
                fragment.al = component.ai.dW();
                fragment.am = component.ai.gf();
                fragment.an = component.ai.dW();
                fragment.ao = component.ai.n();
                fragment.aB = component.ai.fL.a.xI();
                fragment.ap = component.ai.aQ();
                fragment.ax = component.ai.fL.a.gE();
                fragment.ay = component.ai.fL.a.hO();
            }
        }
    }

    @Override
    public final void X(Activity activity) {
        super.X(activity);
        // Rejects a second attach to a different activity. The first attach passes because
        // contextWrapper is still null.
        awmj.n(this.contextWrapper == null || awll.a(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContext();
    }

    @Override
    public final Object lc() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        return LayoutInflater.from(awll.c(super.pT(savedInstanceState), this));
    }

    @Override
    public final Context qb() {
        return this.contextWrapper;
    }
}
