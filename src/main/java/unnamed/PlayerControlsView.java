/*
 * Inflates the controls layout into this FrameLayout and binds each child view by id once, in the
 * constructor. As a ScrollListener it reacts only to a scroll's start. The gesture helper is
 * enabled while attached and disabled on detach; it is public and not set here, so it must be
 * assigned before the view is attached, or a NullPointerException follows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** The controls view: the buttons and the time bar over the video. */
public class PlayerControlsView extends FrameLayout implements ScrollListener {
    public final TimeBarController timeBar;
    public final View playButton;
    public final View previousButton;
    public final View nextButton;
    public final View overflowButton;
    public final View captionButton;
    public final View fullscreenButton;
    public final View liveBadge;
    /** Finds drags while this view is attached. */
    public GestureDetectorHelper gestureHelper;

    public PlayerControlsView(Context context) {
        super(context);
        // Inflation must come first: the lookups below search this view's children, which exist
        // only after the layout is added.
        LayoutInflater.from(context).inflate(R.layout.player_controls, this);
        timeBar = findViewById(R.id.time_bar);
        playButton = findViewById(R.id.play_button);
        previousButton = findViewById(R.id.previous_button);
        nextButton = findViewById(R.id.next_button);
        overflowButton = findViewById(R.id.overflow_button);
        captionButton = findViewById(R.id.caption_button);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        liveBadge = findViewById(R.id.live_badge);
    }

    /** State 0 is idle: a scrub in progress is cancelled. */
    public void setScrubberState(int state) {
        // Any other state leaves the time bar untouched.
        if (state == 0) {
            timeBar.cancelScrub();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        gestureHelper.setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disabled before super runs, so the helper is off before the view finishes detaching.
        gestureHelper.setEnabled(false);
        super.onDetachedFromWindow();
    }

    /** A vertical drag ends any scrub. */
    @Override
    public void onScrollBegin(float delta) {
        setScrubberState(0);
    }

    @Override
    public void onScroll(float delta) {}

    @Override
    public void onScrollFinish(float delta) {}
}
