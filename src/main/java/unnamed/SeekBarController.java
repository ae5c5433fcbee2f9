/*
 * Holds the seek bar's fade animators, the thumbnail sizes and margins for normal and theater
 * layouts, the ad state and a subscription bag. SeekBarButtonClickListener reads the host and the
 * ad state on every click.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

/** The seek bar's buttons (play, ad play, replay, skip ad) and preview thumbnail, for the host overlay. */
public class SeekBarController {
    public YouTubeControlsOverlay host;
    public FadeAnimator playButton;
    public FadeAnimator adPlayButton;
    public FadeAnimator replayButton;
    public FadeAnimator skipButton;
    public FadeAnimator thumbnail;
    public int thumbnailSizeNormal;
    public int thumbnailSizeTheater;
    public int thumbnailMarginNormal;
    public int thumbnailMarginTheater;
    public final AdOverlayHost adState;
    public final DisposableBag subscriptions = new DisposableBag();

    public SeekBarController(AdOverlayHost adState) {
        this.adState = adState;
    }

    /**
     * Writes the duration field of whichever button animator is passed, in place.
     */
    public static void setFadeDuration(FadeAnimator button, int durationMs) {
        button.durationMs = durationMs;
    }
}
