/*
 * Wraps another Interpolator and passes every input straight through to it.
 */
package unnamed;

import android.view.animation.Interpolator;

/** The easing a fade follows. */
public final class EasingInterpolator implements Interpolator {
    private final Interpolator curve;

    /**
     * The curve must be non-null, because getInterpolation calls it without a check.
     */
    public EasingInterpolator(Interpolator curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
