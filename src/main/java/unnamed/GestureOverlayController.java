/*
 * Central holder for the gesture overlay: the button views once they are built, two boolean signal
 * streams, the play and pause handler, the toggle button factory and two pulse animators. Views
 * given to addView before views is set only gather in pendingViews, and this class never moves
 * them into the container itself. A layout change that alters the overlay's size hides both
 * pulses.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay's buttons and pulses: play and pause, previous and next, the toggle and the extra
 * button. Views added before the buttons exist wait in pendingViews.
 */
public class GestureOverlayController implements View.OnLayoutChangeListener {
    public GestureOverlayViews views;
    /** Whether the video plays. */
    public final SignalSubject stateChanges = SignalSubject.create();
    /** Whether previous and next apply. */
    public final SignalSubject modeChanges = SignalSubject.create();
    public final ToggleButtonControllerFactory toggleFactory;
    public ToggleButtonController toggleController;
    /**
     * viewsHolder, playPauseHandler and longPressListener all refer to the same
     * PlayPauseButtonHandler, passed once to the constructor.
     */
    public final PlayPauseButtonHandler viewsHolder;
    public final PlayPauseClickHandler playPauseHandler;
    public final PlayPauseButtonHandler longPressListener;
    public final FadeAnimator buttonPulse = new FadeAnimator();
    public final FadeAnimator seekPulse = new FadeAnimator();
    public final List<View> pendingViews = new ArrayList<>();
    public final TouchDispatcher touchRouter;
    public final View.OnClickListener extraClickHandler;

    public GestureOverlayController(ToggleButtonControllerFactory toggleFactory, PlayPauseButtonHandler playPause,
            TouchDispatcher touchRouter, View.OnClickListener extraClickHandler) {
        this.toggleFactory = toggleFactory;
        this.viewsHolder = playPause;
        this.playPauseHandler = playPause;
        this.longPressListener = playPause;
        this.touchRouter = touchRouter;
        this.extraClickHandler = extraClickHandler;
    }

    public void addView(View view) {
        if (views == null) {
            pendingViews.add(view);
        } else {
            views.container.addView(view);
        }
    }

    /** The pulses were placed for the old size, so a new size hides them. */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Only a change of width or height counts. A move from left 0 to left 100 with the same
        // width keeps the pulses, while a width going from 1080 to 1920 hides them.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            buttonPulse.view.setVisibility(View.GONE);
            seekPulse.view.setVisibility(View.GONE);
        }
    }
}
