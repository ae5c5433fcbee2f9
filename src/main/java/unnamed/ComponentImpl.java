/*
 * Holds one Activity's bindings under the application. Each getter makes its value on the first
 * call, stores it and returns the same object afterwards, so every fragment component built over
 * this one shares them. get() makes a fresh ApplicationComponent on each call; that component's
 * own bindings are separate, while whatever it takes from here is shared. The getters take no
 * lock, so first calls belong on one thread.
 */
package unnamed;

/** The activity-level component: the bindings of one Activity, each made once, under the app's. */
final class ComponentImpl implements ayim {
    /** The application; its root component (a) is the top of the chain. */
    final App fL;
    /** The provider of binding 790, stored by the first injection that needs it. */
    ayim eO;
    /**
     * Null means not yet made; each field is written only by the getter of the same name.
     */
    private Object X, aF, aQ, aa, ap, az, bu, dW, de, dl, dq, dy, dz, ee, g, gN, gf, gq, gs, gz, h,
            hT, hk, ig, jG, jO, k, kP, kc, kd, ki, km, lc, lt, lu, mF, n, nc, nd, ne, nf, nm, u;
    /**
     * kb() fills this with a method reference: one stored reference, with every call through it
     * making a new Object.
     */
    private ayim kb;
    /**
     * ke() makes a ConfigHolder on its first call and keeps it.
     */
    private ConfigHolder ke;

    /**
     * Nothing is built at construction; the App is kept so that the root component can be reached
     * through fL.
     */
    ComponentImpl(App fL) {
        this.fL = fL;
    }

    /** Builds a new fragment-level component over this one. */
    @Override
    public Object get() {
        // Unlike the getters, this does not cache: two calls give two fragment components over the
        // same parent.
        return new ApplicationComponent(this);
    }

    /**
     * The first call makes a plain Object and stores it, and later calls return that object;
     * clearing a field would make the next call build a different one.
     */
    Object X() { return X != null ? X : (X = new Object()); }
    Object aF() { return aF != null ? aF : (aF = new Object()); }
    Object aQ() { return aQ != null ? aQ : (aQ = new Object()); }
    Object aa() { return aa != null ? aa : (aa = new Object()); }
    Object ap() { return ap != null ? ap : (ap = new Object()); }
    Object az() { return az != null ? az : (az = new Object()); }
    Object bu() { return bu != null ? bu : (bu = new Object()); }
    Object dW() { return dW != null ? dW : (dW = new Object()); }
    Object de() { return de != null ? de : (de = new Object()); }
    Object dl() { return dl != null ? dl : (dl = new Object()); }
    Object dq() { return dq != null ? dq : (dq = new Object()); }
    Object dy() { return dy != null ? dy : (dy = new Object()); }
    Object dz() { return dz != null ? dz : (dz = new Object()); }
    Object ee() { return ee != null ? ee : (ee = new Object()); }
    Object g() { return g != null ? g : (g = new Object()); }
    Object gN() { return gN != null ? gN : (gN = new Object()); }
    Object gf() { return gf != null ? gf : (gf = new Object()); }
    Object gq() { return gq != null ? gq : (gq = new Object()); }
    Object gs() { return gs != null ? gs : (gs = new Object()); }
    /**
     * ApplicationComponent reads this when it injects an Activity, so every Activity injected
     * through this component's children gets this one object.
     */
    Object gz() { return gz != null ? gz : (gz = new Object()); }
    Object h() { return h != null ? h : (h = new Object()); }
    Object hT() { return hT != null ? hT : (hT = new Object()); }
    Object hk() { return hk != null ? hk : (hk = new Object()); }
    Object ig() { return ig != null ? ig : (ig = new Object()); }
    Object jG() { return jG != null ? jG : (jG = new Object()); }
    Object jO() { return jO != null ? jO : (jO = new Object()); }
    Object k() { return k != null ? k : (k = new Object()); }
    Object kP() { return kP != null ? kP : (kP = new Object()); }
    ayim kb() { return kb != null ? kb : (kb = Object::new); }
    Object kc() { return kc != null ? kc : (kc = new Object()); }
    Object kd() { return kd != null ? kd : (kd = new Object()); }
    ConfigHolder ke() { return ke != null ? ke : (ke = new ConfigHolder()); }
    Object ki() { return ki != null ? ki : (ki = new Object()); }
    Object km() { return km != null ? km : (km = new Object()); }
    Object lc() { return lc != null ? lc : (lc = new Object()); }
    Object lt() { return lt != null ? lt : (lt = new Object()); }
    Object lu() { return lu != null ? lu : (lu = new Object()); }
    Object mF() { return mF != null ? mF : (mF = new Object()); }
    Object n() { return n != null ? n : (n = new Object()); }
    Object nc() { return nc != null ? nc : (nc = new Object()); }
    Object nd() { return nd != null ? nd : (nd = new Object()); }
    Object ne() { return ne != null ? ne : (ne = new Object()); }
    Object nf() { return nf != null ? nf : (nf = new Object()); }
    Object nm() { return nm != null ? nm : (nm = new Object()); }
    Object u() { return u != null ? u : (u = new Object()); }
}
