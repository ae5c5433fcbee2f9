/*
 * Extends InjectableFragment with many untyped fields plus two awma fields, a ConfigHolder and an
 * optional value; it has no behaviour.
 */
package unnamed;

import j$.util.Optional;

/** A fragment injected by InjectableFragment. */
public class InjectableFragmentBase extends InjectableFragment {
    Object ab, ay, aA, aB, aC, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU,
            aV, aW, aX, aY, aZ, ba, bb, bc, bd, cf, be, bf, bg, bh, bi, cg, bj, bk, bl, bm, bn, bo,
            bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, bA, bB, bC, bD, bE, bF, bG, bH, bJ, bK, bL,
            bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ca;
    awma ai, aD;
    ConfigHolder aj;
    /**
     * This is j$.util.Optional, not java.util.Optional.
     */
    Optional<Object> bI;
}
