/*
 * Gives a BaseFragment subclass a wrapped context and injected dependencies on its first attach.
 * X(Activity) and ln(Context) both lead to initContext, which runs only while contextWrapper is
 * null; it wraps super.qb() through awll.b and then calls injectMembers(). injectMembers() is
 * protected and non-final, so a subclass override replaces it. This base version fills the fields
 * of InjectableFragmentBase from the ApplicationComponent that lc() returns. lc() creates a single
 * awll manager per instance under componentLock. This class does not override qb(), so callers of
 * qb() get the base context unless a subclass overrides it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import j$.util.Optional;

class InjectableFragment extends BaseFragment implements awlv {
    /**
     * Public and null until first attach. A non-null value is what makes initContext skip both
     * wrapping and injection.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the lock-free first check in lc().
     */
    private volatile awll componentManager;
    private final Object componentLock = new Object();
    /**
     * Stops the body of injectMembers() from running more than once per instance, even if it is
     * called directly or after contextWrapper has been cleared.
     */
    private boolean injected = false;

    public InjectableFragment() {
    }

    // Wraps the host context once and injects members on first attach.
    private void initContext() {
        if (this.contextWrapper == null) {
            // Calls super.qb() so the base context is wrapped even when a subclass overrides qb()
            // to return the wrapper.
            this.contextWrapper = awll.b(super.qb(), this);
            // Dynamic dispatch: if a subclass overrides injectMembers(), its override runs here
            // instead of the version below.
            injectMembers();
        }
    }

    @Override
    public void X(Activity activity) {
        super.X(activity);
        // Accepts a repeat attach only for the same activity that awll.a reads from the existing
        // wrapper. On the first attach the wrapper is null, so the check passes.
        awmj.n(this.contextWrapper == null || awll.a(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        initContext();
    }

    /**
     * Copies providers and values from the ApplicationComponent into InjectableFragmentBase
     * fields. Some are read from component.ai, some from component.ai.fL.a, and some from methods
     * on component itself.
     */
    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // lc() creates the awll manager if it does not exist yet, so calling this method
            // before attach builds the manager early.
            ApplicationComponent component = (ApplicationComponent) this.lc();
            // Throws ClassCastException unless the runtime object is an InjectableFragmentBase.
            InjectableFragmentBase fragment = (InjectableFragmentBase) this;
            // Some values are passed through awma.c before they are stored; others are stored
            // exactly as returned.
            fragment.ao = awma.c(component.ai.fL.a.nz());
            fragment.as = component.ai.fL.a.xI();
            fragment.ap = component.ai.jG();
            fragment.aq = component.ai.km();
            fragment.ar = component.ai.h();
            fragment.ab = component.ai.lu();
            fragment.ai = awma.c(component.ai.kb());
            // The result of ke() is cast to ConfigHolder and throws ClassCastException if it is
            // any other type.
            fragment.aj = (ConfigHolder) component.ai.ke();
            fragment.ay = component.ai.fL.a.kx();
            fragment.aA = component.ai.dz();
            fragment.aB = component.ai.fL.a.fB();
            fragment.aC = component.ai.fL.a.kH();
            fragment.aD = awma.c(component.ai.fL.a.km());
            fragment.aE = component.ai.fL.a.fw();
            fragment.aF = component.ai.fL.a.gE();
            fragment.aG = component.ai.fL.a.xg();
            fragment.aH = component.ai.mF();
            fragment.aI = component.ai.fL.a.A();
            fragment.aJ = component.ai.aa();
            fragment.aK = component.ai.fL.a.ga();
            fragment.aL = component.ai.fL.a.bu();
            fragment.aM = component.ai.fL.a.fE();
            fragment.aN = component.ai.fL.a.im();
            fragment.aO = component.ai.fL.a.hT();
            fragment.aP = component.ai.jO();
            // From here on, several fields come from methods on component itself rather than from
            // component.ai.
            fragment.aQ = component.I();
            fragment.aR = component.J();
            fragment.aS = component.K();
            fragment.aT = component.L();
            fragment.aU = component.M();
            fragment.aV = component.N();
            component.ai.aF();
            fragment.aW = component.P();
            fragment.aX = component.Q();
            fragment.aY = component.ai.ap();
            fragment.aZ = component.R();
            fragment.ba = component.S();
            fragment.bb = component.ai.ig();
            fragment.bc = component.ai.hk();
            fragment.bd = component.O();
            fragment.cf = component.ai.dq();
            fragment.be = component.T();
            fragment.bf = component.U();
            fragment.bg = component.a();
            fragment.bh = component.ai.fL.a.gB();
            fragment.bi = component.ai.fL.a.sX();
            fragment.cg = component.ai.fL.a.xI();
            fragment.bj = component.ai.fL.a.xf();
            fragment.bk = component.ai.nc();
            fragment.bl = component.ai.u();
            fragment.bm = component.ai.lc();
            fragment.bn = component.ai.dy();
            fragment.bo = component.ai.nd();
            fragment.bp = component.ai.ne();
            fragment.bq = component.ai.nf();
            fragment.br = component.V();
            fragment.bs = component.ai.fL.a.ia();
            fragment.bt = component.ai.fL.a.cy();
            fragment.bu = component.ai.X();
            fragment.bv = component.W();
            fragment.bw = component.X();
            fragment.bx = component.ai.ee();
            fragment.by = component.ai.fL.a.ud();
            fragment.bz = component.ai.fL.a.kB();
            fragment.bA = component.ai.fL.a.bA();
            fragment.bB = component.ai.nm();
            fragment.bC = component.ai.fL.a.aI();
            fragment.bD = component.ai.fL.a.kz();
            fragment.bE = component.ai.gq();
            fragment.bF = component.Y();
            fragment.bG = component.ai.fL.a.fL();
            fragment.bH = component.ai.fL.a.eA();
            // bI is always set to an empty Optional here, not to a value from the component.
            fragment.bI = Optional.empty();
            fragment.bJ = component.ai.ki();
            fragment.bK = component.ai.az();
            fragment.bL = component.ai.fL.a.cf();
            fragment.bM = component.ai.fL.a.vS();
            fragment.bN = component.ai.kP();
            fragment.bO = component.ai.gN();
            fragment.bP = component.Z();
            fragment.bQ = component.aa();
            fragment.bR = component.ai.fL.a.we();
            fragment.bS = component.ai.lt();
            fragment.bT = component.ai.fL.a.sf();
            fragment.bU = component.ai.fL.a.ei();
            fragment.bV = component.ai.fL.a.cu();
            fragment.bW = component.ai.kc();
            fragment.bX = component.ai.kd();
            // bY comes from the static ModuleFactory.b(), not from the component.
            fragment.bY = ModuleFactory.b();
            fragment.bZ = component.ai.gs();
            fragment.ca = component.ai.hT();
        }
    }

    @Override
    public final Object lc() {
        // Double-checked locking, so concurrent first calls share one awll manager.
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
        initContext();
    }

    @Override
    public LayoutInflater pT(Bundle savedInstanceState) {
        // Ignores savedInstanceState and builds the inflater from ay(), passed through awll.c with
        // this fragment.
        return LayoutInflater.from(awll.c(ay(), this));
    }
}
