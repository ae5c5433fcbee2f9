/*
 * Robolectric tests of the controls overlay inside the started MainActivity, driven the way the
 * player and the user drive it. Touches and keys are dispatched to the Activity's window, player
 * states are published through the player, and the main looper's clock is moved on explicitly.
 * Because the Choreographer is paused after start, fades and hide delays advance only through
 * idle, so each assertion reads overlayMode at a known time. A start hook lets a test set flags
 * before the overlay begins observing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The controls overlay's jobs, driven on the started app as its player and its user drive them. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    /**
     * These mirror the values the overlay stores in overlayMode; the tests compare against them
     * directly.
     */
    private static final int HIDDEN = 0;
    private static final int SHOWN = 1;
    private static final int FADING = 2;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private YouTubeControlsOverlay overlay;
    /**
     * Kept between calls so that MOVE and UP events carry the time of the DOWN that began their
     * gesture.
     */
    private long downTime;

    /**
     * Starts the app; the setup runs before the overlay starts observing. Then animations run
     * only as a test moves the clock on, so that fades take their own time.
     */
    private void start(Consumer<MainActivity> beforeStart) {
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        overlay = activity.overlay;
        beforeStart.accept(activity);
        // visible() attaches the window, so views get laid out and can take dispatched touches.
        controller.start().resume().visible();
        // Settles the start-up work before the Choreographer is paused.
        idle(0);
        ShadowChoreographer.setPaused(true);
    }

    private void start() {
        start(app -> { });
    }

    /** Moves the clock on frame by frame, and a frame more: posted tasks wait for the frame the views asked for. */
    private void idle(long ms) {
        // frames counts down to 0 inclusive, so ms/16 + 2 steps of 16 ms run: idle(0) moves 32 ms,
        // and idle(200) moves 14 × 16 = 224 ms.
        for (long frames = ms / 16 + 1; frames >= 0; frames--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A touch in the Activity's window over the view, at fractions of its width and height. */
    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        downTime = action == MotionEvent.ACTION_DOWN ? now : downTime;
        int[] at = new int[2];
        // Window coordinates, since the decor view is the root that the event starts from.
        view.getLocationInWindow(at);
        // Dispatching from the decor view sends the event through the whole view tree, so
        // whichever view is on top at that point receives it.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(downTime, now, action,
                at[0] + view.getWidth() * x, at[1] + view.getHeight() * y, 0));
    }

    private View video() {
        return overlay.overlayLayout.findViewById(R.id.touch_feedback);
    }

    /** A tap on the video, above the controls' buttons; a fraction of the overlay's width from its left. */
    private void tap(float fraction) {
        // Both halves of the tap happen without the clock moving, well within the tap timeout.
        touch(video(), MotionEvent.ACTION_DOWN, fraction, 0.15f);
        touch(video(), MotionEvent.ACTION_UP, fraction, 0.15f);
    }

    /** A key pressed or let go in the Activity's window. */
    private boolean key(int action, int keyCode) {
        // Returns whether any view in the window handled the key.
        return activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    private void doubleTap(float fraction) {
        // The second tap comes with no idle in between, so it falls within the double-tap timeout.
        tap(fraction);
        tap(fraction);
    }

    /** The player reports a state. */
    private void report(PlayerStatus status) {
        // Publishes straight to the player's state stream, with the second PlayerState argument
        // false.
        activity.player.states.playerStates.publish(new PlayerState(status, false));
    }

    private String text(FadeAnimator label) {
        return ((TextView) label.view).getText().toString();
    }

    private PlayerConfig playerConfig() {
        PlayerConfig config = new PlayerConfig();
        // Installs a fresh config in the flags and returns that same object, so a test can set its
        // fields after start.
        activity.flags.config().playerConfig = config;
        return config;
    }

    @Test
    public void tapTogglesTheControlsAndPlayingHidesThemAfterTheDelay() {
        start();
        // After start the controls are showing; a tap on the video starts a fade rather than
        // hiding them at once.
        assertEquals(SHOWN, overlay.overlayMode);
        tap(0.5f);
        assertEquals(FADING, overlay.overlayMode);
        // idle(200) moves 224 ms, enough for the fade to finish and the controls view to become
        // GONE.
        idle(200);
        assertEquals(HIDDEN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.getVisibility());
        tap(0.5f);
        assertEquals(SHOWN, overlay.overlayMode);

        // Playing starts the hide delay that the time-bar drag below has to interrupt.
        activity.player.onPlayPause();
        idle(1500);
        // A drag on the time bar restarts the hide delay: held past it, it is not cut off.
        TimeBarController timeBar = overlay.playbackControls.timeBar;
        touch(timeBar, MotionEvent.ACTION_DOWN, 0.2f, 0.5f);
        // About 3.4 s of clock (1 520 + 1 920 ms) pass with the finger down, yet the controls stay
        // shown and the bar keeps scrubbing.
        idle(1900);
        assertEquals(SHOWN, overlay.overlayMode);
        assertTrue(timeBar.isScrubbing());
        touch(timeBar, MotionEvent.ACTION_UP, 0.2f, 0.5f);
        // Within 224 ms of the release the fade has begun, and a further second finishes it.
        idle(200);
        assertEquals(FADING, overlay.overlayMode);
        idle(1000);
        assertEquals(HIDDEN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.getVisibility());
    }

    @Test
    public void aLongPressOnTheVideoPlaysAndAnUpwardDragShowsTheControlsOnce() {
        start();
        touch(video(), MotionEvent.ACTION_DOWN, 0.5f, 0.15f);
        // Holding past the long-press timeout before lifting is what starts playback here.
        idle(ViewConfiguration.getLongPressTimeout());
        touch(video(), MotionEvent.ACTION_UP, 0.5f, 0.15f);
        assertEquals(PlayerStatus.PLAYING, overlay.playerState.status);
        assertEquals(SHOWN, overlay.overlayMode);

        // The controls are hidden first, so the upward drag below has something to show.
        overlay.hideIfAllowed();
        touch(video(), MotionEvent.ACTION_DOWN, 0.5f, 0.8f);
        // The drag goes upward from 80% to 30% of the video's height, with no clock movement
        // between its events.
        touch(video(), MotionEvent.ACTION_MOVE, 0.5f, 0.3f);
        touch(video(), MotionEvent.ACTION_UP, 0.5f, 0.3f);
        idle(ViewConfiguration.getDoubleTapTimeout());
        assertEquals(SHOWN, overlay.overlayMode);
    }

    @Test
    public void minimalControlsMiniplayerAndPictureInPictureKeepOrRefuse() {
        start();
        activity.player.onPlayPause();
        // The third ControlsState flag on its own hides the controls, and a tap then fails to
        // bring them back.
        overlay.setControlsState(new ControlsState(false, false, true, false));
        assertEquals(HIDDEN, overlay.overlayMode);
        tap(0.5f);
        assertEquals(HIDDEN, overlay.overlayMode);
        overlay.setControlsState(ControlsState.DEFAULT);

        overlay.setMiniplayerMode(true);
        // Entering the miniplayer shows the controls, and neither 5 s of clock, hideIfAllowed nor
        // a tap hides them while it lasts.
        assertEquals(SHOWN, overlay.overlayMode);
        idle(5000);
        overlay.hideIfAllowed();
        tap(0.5f);
        assertEquals(SHOWN, overlay.overlayMode);
        overlay.setMiniplayerMode(false);
        // Leaving the miniplayer lets the hide delay run again; 3.1 s of clock is enough to reach
        // hidden.
        idle(3100);
        assertEquals(HIDDEN, overlay.overlayMode);

        // Android tells the Activity that it entered picture in picture, and left it.
        activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
        assertEquals(SHOWN, overlay.overlayMode);
        // Picture in picture shows the controls without the caption button and refuses
        // hideIfAllowed.
        assertEquals(View.GONE, overlay.playbackControls.captionButton.getVisibility());
        overlay.hideIfAllowed();
        assertEquals(SHOWN, overlay.overlayMode);
        activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());

        // With the override flag, the miniplayer alone keeps nothing.
        activity.flags.visibilityOverride = true;
        overlay.setMiniplayerMode(true);
        overlay.hideIfAllowed();
        assertEquals(HIDDEN, overlay.overlayMode);
    }

    @Test
    public void aSmallPlayerKeepsTheControlsUnderTheOverrideFlag() {
        // The override flag has to be set before the overlay observes, so it goes through the
        // start hook.
        start(app -> app.flags.visibilityOverride = true);
        activity.player.onPlayPause();
        overlay.hideIfAllowed();
        // Laid out at 300 × 100 the player is small; in fullscreen under the flag this keeps the
        // controls shown through 5 s and a hide request.
        activity.playerFrame.layout(0, 0, 300, 100);
        overlay.setDisplayMode(DisplayMode.FULLSCREEN);
        // Lets the layout pass reach the overlay before the check.
        idle(0);
        assertEquals(SHOWN, overlay.overlayMode);
        idle(5000);
        overlay.hideIfAllowed();
        assertEquals(SHOWN, overlay.overlayMode);
    }

    @Test
    public void playingShowsTheTitleLabelOncePerChangeIntoPlaying() {
        start();
        activity.player.onPlayPause();
        // The label shows the playing text at the change into playing, then switches to the
        // position once a second of clock has passed.
        assertEquals("Now playing", text(overlay.timeLabels.positionLabel));
        idle(1000);
        assertEquals("0:01", text(overlay.timeLabels.positionLabel));
        // A repeated PLAYING, even with the second argument true, is no change into playing, so
        // the label keeps the position.
        activity.player.states.playerStates.publish(new PlayerState(PlayerStatus.PLAYING, true));
        assertEquals("0:01", text(overlay.timeLabels.positionLabel));
    }

    @Test
    public void pausedAndEndedShowTheControlsUnlessKeptHidden() {
        start();
        // Play, hide, then pause: pausing brings the controls back.
        activity.player.onPlayPause();
        overlay.hideIfAllowed();
        activity.player.onPlayPause();
        assertEquals(SHOWN, overlay.overlayMode);

        // The flag is read from the config installed through playerConfig(); the asserts below
        // expect one PAUSED report to leave the controls hidden, but a PAUSED after PLAYING to
        // show them.
        playerConfig().keepHiddenOnPause = true;
        overlay.hideIfAllowed();
        report(PlayerStatus.PAUSED);
        assertEquals(HIDDEN, overlay.overlayMode);
        report(PlayerStatus.PLAYING);
        report(PlayerStatus.PAUSED);
        assertEquals(SHOWN, overlay.overlayMode);

        overlay.hideIfAllowed();
        report(PlayerStatus.ENDED);
        assertEquals(SHOWN, overlay.overlayMode);
        overlay.hideIfAllowed();
        // KEEP_HIDDEN_ON_END comes from the playback settings' enabled features, not from the
        // config; it is cleared again so that the recovery case is tested on its own.
        activity.playbackSettings.enabledFeatures.add(PlaybackFeature.KEEP_HIDDEN_ON_END);
        report(PlayerStatus.ENDED);
        assertEquals(HIDDEN, overlay.overlayMode);
        activity.playbackSettings.enabledFeatures.clear();
        // A pending recovery also keeps the controls hidden when the video ends.
        overlay.setRecoveryPending(true);
        report(PlayerStatus.ENDED);
        assertEquals(HIDDEN, overlay.overlayMode);
    }

    @Test
    public void newVideoInANewSessionResetsTimesControlsStateAndFullscreen() {
        start();
        ControlsState live = new ControlsState(false, true, false, false);
        overlay.setControlsState(live);
        // Positions in ms: 42 s played, 60 s buffered and 212 s in all.
        overlay.setTimes(42_000L, 60_000L, 0L, 212_000L);
        // A NEW state in the same session keeps the times and the very same controls state object.
        report(PlayerStatus.NEW);
        assertEquals(212_000L, overlay.totalDurationMs);
        assertSame(live, overlay.controlsState);

        activity.adPolicy.newSession = true;
        // Only when the ad policy reports a new session does NEW reset the totals, the controls
        // state and the fullscreen button.
        report(PlayerStatus.NEW);
        assertEquals(0L, overlay.totalDurationMs);
        assertEquals(0L, overlay.timeBarLayer.state.totalMs);
        assertSame(ControlsState.DEFAULT, overlay.controlsState);
        assertEquals(View.GONE, overlay.playbackControls.fullscreenButton.getVisibility());
    }

    @Test
    public void timesAndMarkersReachTheTimeBarAndLabels() {
        start();
        overlay.setTimes(42_000L, 60_000L, 0L, 212_000L);
        assertEquals(42_000L, overlay.timeBarLayer.state.positionMs);
        assertEquals(60_000L, overlay.timeBarLayer.state.bufferedMs);
        assertEquals("0:42", text(overlay.timeLabels.positionLabel));
        // 212 000 ms is 212 s, which formats as 3:32 after the separator.
        assertEquals(" / 3:32", text(overlay.timeLabels.durationLabel));
        // resetTimes zeroes the total both on the time bar and in the duration label.
        overlay.resetTimes();
        assertEquals(0L, overlay.timeBarLayer.state.totalMs);
        assertEquals(" / 0:00", text(overlay.timeLabels.durationLabel));

        Map markers = Map.of(60_000L, "chapter");
        overlay.setMarkers(markers);
        // Markers set outside fullscreen are dropped, not kept for later: they are stored only
        // when set again once the mode is FULLSCREEN.
        assertNull(overlay.timeBarLayer.state.markers);
        overlay.setDisplayMode(DisplayMode.FULLSCREEN);
        overlay.setMarkers(markers);
        assertSame(markers, overlay.timeBarLayer.state.markers);

        overlay.setTitle("A title");
        assertEquals("A title", overlay.titleController.titleView.getText().toString());
    }

    @Test
    public void errorsShowTheirMessageAndARecoverableOneRetries() {
        start();
        overlay.showErrorMessage("Playback failed", true);
        TextView message = overlay.overlayLayout.findViewById(R.id.error_message);
        // A recoverable error appends the retry hint after a blank line, hides the controls and
        // shows the actions view.
        assertEquals("Playback failed\n\nTap to retry.", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(HIDDEN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.getVisibility());
        assertEquals(View.VISIBLE, overlay.overlayActionsView.getVisibility());
        // A tap on the video retries: the state becomes PAUSED and the message hides.
        tap(0.5f);
        assertEquals(PlayerStatus.PAUSED, overlay.playerState.status);
        assertEquals(View.GONE, message.getVisibility());

        // With no active network, the offline line is appended after the error renderer's two
        // texts.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        overlay.showErrorRenderer(new ErrorRenderer(new FormattedText("No video", 0, 2), new FormattedText("Gone")), true);
        assertEquals("No video\n\nGone\n\nYou're offline. Check your connection.", message.getText().toString());
        // DPAD_LEFT does not retry; ENTER does, and the key is reported as handled.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(PlayerStatus.RECOVERABLE_ERROR, overlay.playerState.status);
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(PlayerStatus.PAUSED, overlay.playerState.status);

        // An unrecoverable error shows its message alone, and a tap changes nothing.
        overlay.showErrorMessage("Not playable", false);
        tap(0.5f);
        assertEquals(PlayerStatus.UNRECOVERABLE_ERROR, overlay.playerState.status);
        assertEquals("Not playable", message.getText().toString());
    }

    @Test
    public void doubleTapInTheSideZonesSeeksUnlessRefused() {
        start();
        // Right-side double tap: the position does not move until the run ends.
        doubleTap(0.9f);
        assertEquals(0L, overlay.positionMs);
        // While a run of seek taps lasts, a single tap seeks too.
        tap(0.9f);
        // A double tap and one more tap in the run come to 20 000 ms once END_DELAY_MS has passed;
        // the lone back double tap at the end of the test moves 10 000 ms.
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(20_000L, overlay.positionMs);
        // The same three taps on the left bring the position back to 0.
        doubleTap(0.1f);
        tap(0.1f);
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(0L, overlay.positionMs);

        // Each pair sets up a state that refuses the seek and then undoes it; the position has to
        // stay 0 for every one, and the ad case is undone by clicking its skip button.
        List<Runnable[]> refusals = List.of(
                new Runnable[] {() -> overlay.setTouchBlocked(true), () -> overlay.setTouchBlocked(false)},
                new Runnable[] {() -> overlay.setControlsState(new ControlsState(true, false, false, false)),
                        () -> overlay.setControlsState(ControlsState.DEFAULT)},
                new Runnable[] {() -> overlay.setControlsState(new ControlsState(false, true, false, false)),
                        () -> overlay.setControlsState(ControlsState.DEFAULT)},
                new Runnable[] {() -> overlay.showErrorMessage("Failed", true), () -> report(PlayerStatus.PAUSED)},
                new Runnable[] {() -> report(PlayerStatus.ENDED), () -> report(PlayerStatus.PAUSED)},
                new Runnable[] {() -> activity.player.playAd(60_000L, true),
                        () -> overlay.overlayLayout.findViewById(R.id.seek_skip).performClick()});
        for (Runnable[] refusal : refusals) {
            refusal[0].run();
            doubleTap(0.9f);
            idle(DoubleTapSeekView.END_DELAY_MS);
            // The undo runs after the delay, so the next refusal starts from a plain state.
            refusal[1].run();
            assertEquals(0L, overlay.positionMs);
        }
        // Nothing buffered ahead: at the end, forward is refused while back still seeks.
        activity.player.onSeekBy(StandInPlayer.VIDEO_MS);
        doubleTap(0.9f);
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(StandInPlayer.VIDEO_MS, overlay.positionMs);
        doubleTap(0.1f);
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(StandInPlayer.VIDEO_MS - 10_000L, overlay.positionMs);
    }

    @Test
    public void aTimeBarDragLetGoSeeksThereAndLeavingCompactModeEndsAScrub() {
        start();
        TimeBarController timeBar = overlay.playbackControls.timeBar;
        View thumbnail = overlay.seekPreview.fader.view;
        // The seek thumbnail shows while the scrub is held and hides on release.
        touch(timeBar, MotionEvent.ACTION_DOWN, 0.3f, 0.5f);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        touch(timeBar, MotionEvent.ACTION_MOVE, 0.7f, 0.5f);
        touch(timeBar, MotionEvent.ACTION_UP, 0.7f, 0.5f);
        assertEquals(View.GONE, thumbnail.getVisibility());
        // Released at 70% of the bar, the seek lands within 100 ms of 0.7 × VIDEO_MS.
        assertEquals(0.7 * StandInPlayer.VIDEO_MS, overlay.positionMs, 100);

        overlay.setScrubberCompact(true);
        touch(timeBar, MotionEvent.ACTION_DOWN, 0.3f, 0.5f);
        // Leaving compact mode in the middle of a scrub ends it without any UP event.
        overlay.setScrubberCompact(false);
        assertFalse(timeBar.isScrubbing());
        // The player heard that the scrub ended: its times reach the time bar again.
        activity.player.seekTo(5_000L);
        assertEquals(5_000L, overlay.positionMs);
    }

    @Test
    public void displayModesAndKeysPressedInTheActivity() {
        start();
        // The overlay is inflated into the Activity's player frame at start.
        assertTrue(overlay.isInflated());
        assertSame(activity.playerFrame, overlay.overlayLayout.getParent());
        // In MINIMAL mode even showControlsImmediately leaves the controls hidden.
        overlay.setDisplayMode(DisplayMode.MINIMAL);
        overlay.hideIfAllowed();
        overlay.showControlsImmediately();
        assertEquals(HIDDEN, overlay.overlayMode);

        overlay.setDisplayMode(DisplayMode.INLINE);
        // Volume keys don't show the controls; space and media play-pause do.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(HIDDEN, overlay.overlayMode);
        for (int keyCode : new int[] {KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE}) {
            key(KeyEvent.ACTION_DOWN, keyCode);
            assertEquals(SHOWN, overlay.overlayMode);
            overlay.hideIfAllowed();
        }
        // Made clickable, the overlay handles ENTER as a press: shown and pressed on the down
        // event, released on the up.
        overlay.overlayLayout.setClickable(true);
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(SHOWN, overlay.overlayMode);
        assertTrue(overlay.overlayLayout.isPressed());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
        assertFalse(overlay.overlayLayout.isPressed());
        // A key while the controls show during playback restarts the hide delay.
        activity.player.onPlayPause();
        idle(1500);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // 1 520 ms, a key, then 1 920 ms keep the controls shown; a further 1 520 ms hides them.
        idle(1900);
        assertEquals(SHOWN, overlay.overlayMode);
        idle(1500);
        assertEquals(HIDDEN, overlay.overlayMode);
    }

    @Test
    public void anAdThePlayerPlaysFadesTheControlsAndStopsWhenSkippedOrAtItsEnd() {
        start();
        activity.player.onPlayPause();
        activity.player.playAd(30_000L, true);
        idle(0);
        // An ad starting during playback fades the controls once the posted work has run.
        assertEquals(FADING, overlay.overlayMode);
        View ad = overlay.adOverlayHost.getView();
        View skip = overlay.overlayLayout.findViewById(R.id.seek_skip);
        assertTrue(ad.isShown() && skip.isShown());
        // The playback controls are the last child and the ad view the one before it, so the
        // controls draw above the ad.
        int last = overlay.overlayLayout.getChildCount() - 1;
        assertSame(overlay.playbackControls, overlay.overlayLayout.getChildAt(last));
        assertSame(ad, overlay.overlayLayout.getChildAt(last - 1));

        // Skipped, the ad stops, which fades the shown controls too.
        overlay.showControlsImmediately();
        skip.performClick();
        idle(0);
        assertFalse(ad.isShown());
        assertEquals(FADING, overlay.overlayMode);

        // An ad that can't be skipped ends by itself; its overlay was added once.
        activity.player.playAd(5_000L, false);
        // The ad view sits at the same index, so the second ad reuses the overlay added for the
        // first.
        assertSame(ad, overlay.overlayLayout.getChildAt(last - 1));
        // idle(5_000L) moves 5 024 ms, just past the ad's 5 s length.
        idle(5_000L);
        assertFalse(ad.isShown() || skip.isShown());
    }

    /** The player loads a video with the server's watch response and the client's playback data. */
    private void load(boolean fullscreenConfig, boolean supported, boolean capable, PlaybackData data) {
        // fullscreenConfig goes into the PlayerConfig, while supported and capable go into the
        // WatchResponse.
        PlayerConfig config = new PlayerConfig();
        config.fullscreenConfig = new FullscreenConfig(fullscreenConfig);
        activity.player.load(new PlayerResponse("v", null, new PlaybackSettings()), new WatchResponse(config, supported, capable),
                data, null);
    }

    @Test
    public void watchLoadedSetsFullscreenAvailabilityAndStopDropsTheStreams() {
        start();
        View fullscreen = overlay.playbackControls.fullscreenButton;
        // Not supported hides the button, even though capable is true.
        load(true, false, true, null);
        assertEquals(View.GONE, fullscreen.getVisibility());
        // Supported but not capable still shows the button when PlaybackData(true) is given; with
        // null data it is hidden unless skipFullscreenCheck is set.
        load(true, true, false, new PlaybackData(true));
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        load(true, true, false, null);
        assertEquals(View.GONE, fullscreen.getVisibility());
        activity.flags.skipFullscreenCheck = true;
        load(true, true, false, null);
        assertEquals(View.VISIBLE, fullscreen.getVisibility());

        // After stop the overlay ignores loads and player states: the button keeps its last
        // visibility, and the status stays PAUSED until start brings in the current PLAYING state.
        controller.pause().stop();
        load(false, true, true, null);
        activity.player.onPlayPause();
        assertEquals(PlayerStatus.PAUSED, overlay.playerState.status);
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        controller.start();
        assertEquals(PlayerStatus.PLAYING, overlay.playerState.status);
    }

    @Test
    public void underTheStreamFlagStagesComeFromTheStreamUntilStop() {
        // The flag makes the overlay take stages from the video-stage stream, which delivers only
        // after the looper runs, so the button stays visible until idle(0).
        start(app -> app.flags.observeVideoStage = true);
        View fullscreen = overlay.playbackControls.fullscreenButton;
        load(true, false, false, null);
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        idle(0);
        assertEquals(View.GONE, fullscreen.getVisibility());

        // Once stopped, even an all-true load is not seen, so the button stays GONE.
        controller.pause().stop();
        load(true, true, true, null);
        idle(0);
        assertEquals(View.GONE, fullscreen.getVisibility());
    }
}
