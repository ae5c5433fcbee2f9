/*
 * Fades by animating alpha on the view's ViewPropertyAnimator. A fade in makes the view VISIBLE
 * first; a fade out sets hiddenVisibility only once it has finished; after either, the listener
 * hears the end. Without animation, or with a duration of 0 or less, the change is instant. The
 * view must be set, by a constructor or by inflate, before any fade.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.view.animation.Interpolator;

/** Fades a view in and out. Hidden, the view takes hiddenVisibility; VISIBLE leaves it see-through. */
public final class FadeAnimator {
    public View view;
    public long durationMs;
    private final Interpolator easing;
    private final int hiddenVisibility;
    private Listener listener;

    /** The view comes later, from inflate. */
    public FadeAnimator() {
        this(null);
    }

    public FadeAnimator(View view) {
        // A duration of 0 makes every change instant, and VISIBLE as the hidden state leaves the
        // view at alpha 0 but still laid out and able to take touches.
        this(view, 0L, null, View.VISIBLE);
    }

    public FadeAnimator(View view, long durationMs, int hiddenVisibility) {
        this(view, durationMs, null, hiddenVisibility);
    }

    public FadeAnimator(View view, long durationMs, EasingInterpolator easing, int hiddenVisibility) {
        this.view = view;
        this.durationMs = durationMs;
        this.easing = easing;
        this.hiddenVisibility = hiddenVisibility;
    }

    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A stub inflates only once; the duration given here replaces any earlier one.
     */
    public void inflate(ViewStub stub, int durationMs) {
        this.view = stub.inflate();
        this.durationMs = durationMs;
    }

    public void setVisible(boolean visible, boolean animate) {
        // Cancelling stops a running fade, and its end action does not run, so a cancelled fade
        // out cannot hide the view after this fade in.
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
        if (!animate || durationMs <= 0) {
            view.setAlpha(visible ? 1f : 0f);
            finish(visible);
            return;
        }
        view.animate().alpha(visible ? 1f : 0f).setDuration(durationMs).setInterpolator(easing)
                .withEndAction(() -> finish(visible));
    }

    private void finish(boolean visible) {
        if (!visible) {
            view.setVisibility(hiddenVisibility);
        }
        if (listener != null) {
            listener.onFadeEnd(visible);
        }
    }

    /** Hears a fade end. */
    public interface Listener {
        void onFadeEnd(boolean visible);
    }
}
