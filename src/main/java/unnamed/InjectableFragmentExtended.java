package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import j$.util.Optional;

/**
 * Keeps its own contextWrapper and injected flag, and returns the wrapper from qb(). qb() is
 * therefore null until the first attach.
 */
class InjectableFragmentExtended extends InjectableFragmentBase {
    private ContextWrapper contextWrapper;
    private boolean injected;

    public InjectableFragmentExtended() {
        super();
        this.injected = false;
    }

    // Wraps the host context once and injects members on first attach.
    private final void initContext() {
        if (this.contextWrapper == null) {
            // super.qb() is needed because this class's qb() returns contextWrapper, which is
            // still null here.
            this.contextWrapper = awll.b(super.qb(), this);
            this.injectMembers();
        }
    }

    @Override
    public final void X(Activity activity) {
        android.content.ContextWrapper contextWrapper;
        super.X(activity);
        contextWrapper = this.contextWrapper;
        // Passes only when nothing is wrapped yet, or when awll.a of the existing wrapper is the
        // attaching Activity. A second attach to a different Activity fails it.
        awmj.n(contextWrapper == null || awll.a(contextWrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        this.initContext();
    }

    @Override
    protected final void injectMembers() {
        if(injected) {return;}
        // Set before the assignments. A re-entrant call returns at once, and a throw partway
        // leaves later fields unassigned.
        injected = true;
        // The cast throws ClassCastException unless this is an InjectableFragmentImpl.
        InjectableFragmentImpl fragment = (InjectableFragmentImpl) this;
        ApplicationComponent componentC = (ApplicationComponent) this.lc();
        fragment.ao = awma.c(componentC.ai.fL.a.nz());
        fragment.as = componentC.ai.fL.a.xI();
        fragment.ap = componentC.ai.jG();
        fragment.aq = componentC.ai.km();
        fragment.ar = componentC.ai.h();
        fragment.ab = componentC.ai.lu();
        fragment.ai = awma.c(componentC.ai.kb());
        fragment.aj = (ConfigHolder) componentC.ai.ke();
        fragment.ay = componentC.ai.fL.a.kx();
        fragment.aA = componentC.ai.dz();
        fragment.aB = componentC.ai.fL.a.fB();
        fragment.aC = componentC.ai.fL.a.kH();
        fragment.aD = awma.c(componentC.ai.fL.a.km());
        fragment.aE = componentC.ai.fL.a.fw();
        fragment.aF = componentC.ai.fL.a.gE();
        fragment.aG = componentC.ai.fL.a.xg();
        fragment.aH = componentC.ai.mF();
        fragment.aI = componentC.ai.fL.a.A();
        fragment.aJ = componentC.ai.aa();
        fragment.aK = componentC.ai.fL.a.ga();
        fragment.aL = componentC.ai.fL.a.bu();
        fragment.aM = componentC.ai.fL.a.fE();
        fragment.aN = componentC.ai.fL.a.im();
        fragment.aO = componentC.ai.fL.a.hT();
        fragment.aP = componentC.ai.jO();
        fragment.aQ = componentC.I();
        fragment.aR = componentC.J();
        fragment.aS = componentC.K();
        fragment.aT = componentC.L();
        fragment.aU = componentC.M();
        fragment.aV = componentC.N();
        componentC.ai.aF();
        fragment.aW = componentC.P();
        fragment.aX = componentC.Q();
        fragment.aY = componentC.ai.ap();
        fragment.aZ = componentC.R();
        fragment.ba = componentC.S();
        fragment.bb = componentC.ai.ig();
        fragment.bc = componentC.ai.hk();
        fragment.bd = componentC.O();
        fragment.cf = componentC.ai.dq();
        fragment.be = componentC.T();
        fragment.bf = componentC.U();
        fragment.bg = componentC.a();
        fragment.bh = componentC.ai.fL.a.gB();
        fragment.bi = componentC.ai.fL.a.sX();
        fragment.cg = componentC.ai.fL.a.xI();
        fragment.bj = componentC.ai.fL.a.xf();
        fragment.bk = componentC.ai.nc();
        fragment.bl = componentC.ai.u();
        fragment.bm = componentC.ai.lc();
        fragment.bn = componentC.ai.dy();
        fragment.bo = componentC.ai.nd();
        fragment.bp = componentC.ai.ne();
        fragment.bq = componentC.ai.nf();
        fragment.br = componentC.V();
        fragment.bs = componentC.ai.fL.a.ia();
        fragment.bt = componentC.ai.fL.a.cy();
        fragment.bu = componentC.ai.X();
        fragment.bv = componentC.W();
        fragment.bw = componentC.X();
        fragment.bx = componentC.ai.ee();
        fragment.by = componentC.ai.fL.a.ud();
        fragment.bz = componentC.ai.fL.a.kB();
        fragment.bA = componentC.ai.fL.a.bA();
        fragment.bB = componentC.ai.nm();
        fragment.bC = componentC.ai.fL.a.aI();
        fragment.bD = componentC.ai.fL.a.kz();
        fragment.bE = componentC.ai.gq();
        fragment.bF = componentC.Y();
        fragment.bG = componentC.ai.fL.a.fL();
        fragment.bH = componentC.ai.fL.a.eA();
        // bI is always empty, with no component lookup.
        fragment.bI = Optional.empty();
        fragment.bJ = componentC.ai.ki();
        fragment.bK = componentC.ai.az();
        fragment.bL = componentC.ai.fL.a.cf();
        fragment.bM = componentC.ai.fL.a.vS();
        fragment.bN = componentC.ai.kP();
        fragment.bO = componentC.ai.gN();
        fragment.bP = componentC.Z();
        fragment.bQ = componentC.aa();
        fragment.bR = componentC.ai.fL.a.we();
        fragment.bS = componentC.ai.lt();
        fragment.bT = componentC.ai.fL.a.sf();
        fragment.bU = componentC.ai.fL.a.ei();
        fragment.bV = componentC.ai.fL.a.cu();
        fragment.bW = componentC.ai.kc();
        fragment.bX = componentC.ai.kd();
        fragment.bY = ModuleFactory.b();
        fragment.bZ = componentC.ai.gs();
        fragment.ca = componentC.ai.hT();
        fragment.cj = componentC.ai.fL.a.fH();
        fragment.ck = componentC.ai.fL.a.fG();
        ComponentImpl componentimpl = componentC.ai;
        // The provider is created lazily and cached on the component.
        ayim provider = componentimpl.eO;
        if (provider == null) {
            // The first injection on this component stores the provider in eO. Later injections
            // reuse that same instance instead of building another.
            provider = new SwitchingProvider(componentimpl, 790);
            componentimpl.eO = provider;
        }
        fragment.cl = awma.c(provider);
    }

    @Override
    public final LayoutInflater pT(Bundle savedInstanceState) {
        // Unlike InjectableFragment, this starts from super.pT(savedInstanceState) rather than
        // ay().
        return LayoutInflater.from(awll.c(super.pT(savedInstanceState), this));
    }

    @Override
    public final Context qb() {
        return this.contextWrapper;
    }

    @Override
    public final void ln(Context context) {
        super.ln(context);
        // Whichever of X(Activity) and ln(Context) runs first does the wrap and injection; the
        // other is a no-op.
        this.initContext();
    }
}
