/*
 * Wraps one activity-level ComponentImpl and serves fragment-scoped bindings from fields it fills
 * lazily. ComponentImpl.get makes a new one on each call, so each fragment component gets its own
 * set. Injection reads from the parent, so injected activities share the parent's objects.
 */
package unnamed;

/** The fragment-level component: built for one fragment over its Activity's component (ai). */
final class ApplicationComponent {
    /**
     * The parent; its bindings are shared by every sibling built from it.
     */
    final ComponentImpl ai;
    private Object I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aa, ab;

    ApplicationComponent(ComponentImpl ai) {
        this.ai = ai;
    }

    /**
     * Takes the parent's memoized gz binding, so every Activity injected through this parent's
     * children receives the same object.
     */
    void injectInjectableActivity(InjectableActivity activity) {
        activity.ae = ai.gz();
    }

    /**
     * Each getter stores its object on the first call and returns that same object afterwards; the
     * values belong to this component alone.
     */
    Object I() { return I != null ? I : (I = new Object()); }
    Object J() { return J != null ? J : (J = new Object()); }
    Object K() { return K != null ? K : (K = new Object()); }
    Object L() { return L != null ? L : (L = new Object()); }
    Object M() { return M != null ? M : (M = new Object()); }
    Object N() { return N != null ? N : (N = new Object()); }
    Object O() { return O != null ? O : (O = new Object()); }
    Object P() { return P != null ? P : (P = new Object()); }
    Object Q() { return Q != null ? Q : (Q = new Object()); }
    Object R() { return R != null ? R : (R = new Object()); }
    Object S() { return S != null ? S : (S = new Object()); }
    Object T() { return T != null ? T : (T = new Object()); }
    Object U() { return U != null ? U : (U = new Object()); }
    Object V() { return V != null ? V : (V = new Object()); }
    Object W() { return W != null ? W : (W = new Object()); }
    Object X() { return X != null ? X : (X = new Object()); }
    Object Y() { return Y != null ? Y : (Y = new Object()); }
    Object Z() { return Z != null ? Z : (Z = new Object()); }
    Object a() { return a != null ? a : (a = new Object()); }
    Object aa() { return aa != null ? aa : (aa = new Object()); }
    Object ab() { return ab != null ? ab : (ab = new Object()); }
}
