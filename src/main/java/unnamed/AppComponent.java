/*
 * Holds the application-wide bindings: the AppCore services, made in the constructor, three
 * objects made eagerly with getters, and many lazy bindings. Each lazy getter returns its field if
 * it is set; otherwise it makes the value, stores it and returns it, so every later call yields
 * the same instance. The getters take no lock, so their first calls must come from one thread to
 * keep each binding single.
 */
package unnamed;

/** The app's root component, made once by App; the scoped components are built from it. */
final class AppComponent {
    /**
     * Final and made once, so every reader of core gets the same services.
     */
    final AppCore core;
    /**
     * Made with the component and returned unchanged by its getter, as are options and
     * fallbackProvider.
     */
    private final Object secureStore = new Object();
    private final Object options = new Object();
    /**
     * A method reference that makes a new Object on every call, unlike the memoized bindings.
     */
    private final Provider fallbackProvider = Object::new;
    /**
     * Each field starts null and is filled by the getter of the same name on its first call;
     * writing a field from elsewhere would change what that getter returns afterwards.
     */
    private Object A, aI, bA, bi, bu, cf, cu, cy, eA, ei, fB, fE, fG, fH, fL, fw, gB, gE, ga, hK,
            hO, hT, ia, ii, im, kB, kH, kx, kz, sX, sf, ud, uj, vS, we, xI, xf, xg;
    private ayim nz;
    private ayim km;

    /**
     * Only the core is built here; every lazy binding waits for the first call to its getter.
     */
    AppComponent() {
        core = new AppCore();
    }

    Object getSecureStore() { return secureStore; }
    Object getOptions() { return options; }
    Provider getFallbackProvider() { return fallbackProvider; }

    // The root bindings that fragments are given (ai.fL.a), each made on its first call.
    Object A() { return A != null ? A : (A = new Object()); }
    Object aI() { return aI != null ? aI : (aI = new Object()); }
    Object bA() { return bA != null ? bA : (bA = new Object()); }
    Object bi() { return bi != null ? bi : (bi = new Object()); }
    Object bu() { return bu != null ? bu : (bu = new Object()); }
    Object cf() { return cf != null ? cf : (cf = new Object()); }
    Object cu() { return cu != null ? cu : (cu = new Object()); }
    Object cy() { return cy != null ? cy : (cy = new Object()); }
    Object eA() { return eA != null ? eA : (eA = new Object()); }
    Object ei() { return ei != null ? ei : (ei = new Object()); }
    Object fB() { return fB != null ? fB : (fB = new Object()); }
    Object fE() { return fE != null ? fE : (fE = new Object()); }
    Object fG() { return fG != null ? fG : (fG = new Object()); }
    Object fH() { return fH != null ? fH : (fH = new Object()); }
    Object fL() { return fL != null ? fL : (fL = new Object()); }
    Object fw() { return fw != null ? fw : (fw = new Object()); }
    Object gB() { return gB != null ? gB : (gB = new Object()); }
    Object gE() { return gE != null ? gE : (gE = new Object()); }
    Object ga() { return ga != null ? ga : (ga = new Object()); }
    Object hK() { return hK != null ? hK : (hK = new Object()); }
    Object hO() { return hO != null ? hO : (hO = new Object()); }
    Object hT() { return hT != null ? hT : (hT = new Object()); }
    Object ia() { return ia != null ? ia : (ia = new Object()); }
    Object ii() { return ii != null ? ii : (ii = new Object()); }
    Object im() { return im != null ? im : (im = new Object()); }
    Object kB() { return kB != null ? kB : (kB = new Object()); }
    Object kH() { return kH != null ? kH : (kH = new Object()); }
    /**
     * The method reference is stored once, but each call through it makes a new Object; nz() works
     * the same way.
     */
    ayim km() { return km != null ? km : (km = Object::new); }
    Object kx() { return kx != null ? kx : (kx = new Object()); }
    Object kz() { return kz != null ? kz : (kz = new Object()); }
    ayim nz() { return nz != null ? nz : (nz = Object::new); }
    Object sX() { return sX != null ? sX : (sX = new Object()); }
    Object sf() { return sf != null ? sf : (sf = new Object()); }
    Object ud() { return ud != null ? ud : (ud = new Object()); }
    Object uj() { return uj != null ? uj : (uj = new Object()); }
    Object vS() { return vS != null ? vS : (vS = new Object()); }
    Object we() { return we != null ? we : (we = new Object()); }
    Object xI() { return xI != null ? xI : (xI = new Object()); }
    Object xf() { return xf != null ? xf : (xf = new Object()); }
    Object xg() { return xg != null ? xg : (xg = new Object()); }
}
