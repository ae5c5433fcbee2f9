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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

import java.time.Duration;
import java.util.ArrayList;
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
    private static final int HIDDEN = 0;
    private static final int SHOWN = 1;
    private static final int FADING = 2;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private YouTubeControlsOverlay overlay;

    /**
     * Starts the app; the setup runs before the overlay starts observing. Then animations run
     * only as a test moves the clock on, so that fades take their own time.
     */
    private void start(Consumer<MainActivity> beforeStart) {
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        overlay = activity.overlay;
        beforeStart.accept(activity);
        controller.start().resume().visible();
        idle(0);
        ShadowChoreographer.setPaused(true);
    }

    private void start() {
        start(app -> { });
    }

    /** Moves the clock on frame by frame, and a frame more: posted tasks wait for the frame the views asked for. */
    private void idle(long ms) {
        for (long frames = ms / 16 + 1; frames >= 0; frames--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, view.getHeight() / 2f, 0));
    }

    /** A tap on the video; a fraction of the overlay's width from its left. */
    private void tap(float fraction) {
        View video = overlay.overlayLayout.findViewById(R.id.touch_feedback);
        touch(video, MotionEvent.ACTION_DOWN, video.getWidth() * fraction);
        touch(video, MotionEvent.ACTION_UP, video.getWidth() * fraction);
    }

    private void doubleTap(float fraction) {
        tap(fraction);
        tap(fraction);
    }

    /** The player reports a state. */
    private void report(PlayerStatus status) {
        activity.player.states.playerStates.publish(new PlayerState(status, false));
    }

    private String text(FadeAnimator label) {
        return ((TextView) label.view).getText().toString();
    }

    private PlayerConfig playerConfig() {
        PlayerConfig config = new PlayerConfig();
        activity.flags.config().playerConfig = config;
        return config;
    }

    @Test
    public void tapTogglesTheControlsAndPlayingHidesThemAfterTheDelay() {
        start();
        assertEquals(SHOWN, overlay.overlayMode);
        tap(0.5f);
        assertEquals(FADING, overlay.overlayMode);
        idle(200);
        assertEquals(HIDDEN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.getVisibility());
        tap(0.5f);
        assertEquals(SHOWN, overlay.overlayMode);

        activity.player.onPlayPause();
        idle(1500);
        View video = overlay.overlayLayout.findViewById(R.id.touch_feedback);
        touch(video, MotionEvent.ACTION_DOWN, 160f);
        touch(video, MotionEvent.ACTION_CANCEL, 160f);
        idle(1900);
        assertEquals(SHOWN, overlay.overlayMode);
        idle(200);
        assertEquals(FADING, overlay.overlayMode);
        idle(1000);
        assertEquals(HIDDEN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.getVisibility());
    }

    @Test
    public void minimalControlsMiniplayerAndPictureInPictureKeepOrRefuse() {
        start();
        activity.player.onPlayPause();
        overlay.setControlsState(new ControlsState(false, false, true, false));
        assertEquals(HIDDEN, overlay.overlayMode);
        tap(0.5f);
        assertEquals(HIDDEN, overlay.overlayMode);
        overlay.setControlsState(ControlsState.DEFAULT);

        overlay.setMiniplayerMode(true);
        assertEquals(SHOWN, overlay.overlayMode);
        idle(5000);
        overlay.hideIfAllowed();
        tap(0.5f);
        assertEquals(SHOWN, overlay.overlayMode);
        overlay.setMiniplayerMode(false);
        idle(3100);
        assertEquals(HIDDEN, overlay.overlayMode);

        overlay.setPictureInPicture(true);
        assertEquals(SHOWN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.captionButton.getVisibility());
        overlay.hideIfAllowed();
        assertEquals(SHOWN, overlay.overlayMode);
        overlay.setPictureInPicture(false);

        // With the override flag, the miniplayer alone keeps nothing.
        activity.flags.visibilityOverride = true;
        overlay.setMiniplayerMode(true);
        overlay.hideIfAllowed();
        assertEquals(HIDDEN, overlay.overlayMode);
    }

    @Test
    public void aSmallPlayerKeepsTheControlsUnderTheOverrideFlag() {
        start(app -> app.flags.visibilityOverride = true);
        activity.player.onPlayPause();
        overlay.hideIfAllowed();
        activity.playerFrame.layout(0, 0, 300, 100);
        overlay.setDisplayMode(DisplayMode.FULLSCREEN);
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
        assertEquals("Now playing", text(overlay.timeLabels.positionLabel));
        idle(1000);
        assertEquals("0:01", text(overlay.timeLabels.positionLabel));
        activity.player.states.playerStates.publish(new PlayerState(PlayerStatus.PLAYING, true));
        assertEquals("0:01", text(overlay.timeLabels.positionLabel));
    }

    @Test
    public void pausedAndEndedShowTheControlsUnlessKeptHidden() {
        start();
        activity.player.onPlayPause();
        overlay.hideIfAllowed();
        activity.player.onPlayPause();
        assertEquals(SHOWN, overlay.overlayMode);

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
        activity.playbackSettings.enabledFeatures.add(PlaybackFeature.KEEP_HIDDEN_ON_END);
        report(PlayerStatus.ENDED);
        assertEquals(HIDDEN, overlay.overlayMode);
        activity.playbackSettings.enabledFeatures.clear();
        overlay.setRecoveryPending(true);
        report(PlayerStatus.ENDED);
        assertEquals(HIDDEN, overlay.overlayMode);
    }

    @Test
    public void newVideoInANewSessionResetsTimesControlsStateAndFullscreen() {
        start();
        ControlsState live = new ControlsState(false, true, false, false);
        overlay.setControlsState(live);
        overlay.setTimes(42_000L, 60_000L, 0L, 212_000L);
        report(PlayerStatus.NEW);
        assertEquals(212_000L, overlay.totalDurationMs);
        assertSame(live, overlay.controlsState);

        activity.adPolicy.newSession = true;
        report(PlayerStatus.NEW);
        assertEquals(0L, overlay.totalDurationMs);
        assertEquals(0L, overlay.controlsAnimator.state.totalMs);
        assertSame(ControlsState.DEFAULT, overlay.controlsState);
        assertEquals(View.GONE, overlay.playbackControls.fullscreenButton.getVisibility());
    }

    @Test
    public void timesAndMarkersReachTheTimeBarAndLabels() {
        start();
        overlay.setTimes(42_000L, 60_000L, 0L, 212_000L);
        assertEquals(42_000L, overlay.controlsAnimator.state.positionMs);
        assertEquals(60_000L, overlay.controlsAnimator.state.bufferedMs);
        assertEquals("0:42", text(overlay.timeLabels.positionLabel));
        assertEquals(" / 3:32", text(overlay.timeLabels.durationLabel));
        overlay.resetTimes();
        assertEquals(0L, overlay.controlsAnimator.state.totalMs);
        assertEquals(" / 0:00", text(overlay.timeLabels.durationLabel));

        Map markers = Map.of(60_000L, "chapter");
        overlay.setMarkers(markers);
        assertNull(overlay.controlsAnimator.state.markers);
        overlay.setDisplayMode(DisplayMode.FULLSCREEN);
        overlay.setMarkers(markers);
        assertSame(markers, overlay.controlsAnimator.state.markers);

        overlay.setTitle("A title");
        assertEquals("A title", overlay.titleController.titleView.getText().toString());
    }

    @Test
    public void errorsShowTheirMessageAndARecoverableOneRetries() {
        start();
        overlay.showErrorMessage("Playback failed", true);
        TextView message = overlay.overlayLayout.findViewById(R.id.error_message);
        assertEquals("Playback failed\n\nTap to retry.", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(HIDDEN, overlay.overlayMode);
        assertEquals(View.GONE, overlay.playbackControls.getVisibility());
        assertEquals(View.VISIBLE, overlay.overlayActionsView.getVisibility());
        tap(0.5f);
        assertEquals(PlayerStatus.PAUSED, overlay.playerState.status);
        assertEquals(View.GONE, message.getVisibility());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        overlay.showErrorRenderer(new ErrorRenderer(new FormattedText("No video", 0, 2), new FormattedText("Gone")), true);
        assertEquals("No video\n\nGone\n\nYou're offline. Check your connection.", message.getText().toString());
        assertFalse(overlay.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, 21)));
        assertEquals(PlayerStatus.RECOVERABLE_ERROR, overlay.playerState.status);
        assertTrue(overlay.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, 66)));
        assertEquals(PlayerStatus.PAUSED, overlay.playerState.status);

        overlay.showErrorMessage("Not playable", false);
        tap(0.5f);
        assertEquals(PlayerStatus.UNRECOVERABLE_ERROR, overlay.playerState.status);
        assertEquals("Not playable", message.getText().toString());
    }

    @Test
    public void doubleTapInTheSideZonesSeeksUnlessRefused() {
        start();
        doubleTap(0.9f);
        assertEquals(0L, overlay.positionMs);
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(10_000L, overlay.positionMs);
        doubleTap(0.1f);
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(0L, overlay.positionMs);

        List<Runnable[]> refusals = List.of(
                new Runnable[] {() -> overlay.setTouchBlocked(true), () -> overlay.setTouchBlocked(false)},
                new Runnable[] {() -> overlay.setControlsState(new ControlsState(true, false, false, false)),
                        () -> overlay.setControlsState(ControlsState.DEFAULT)},
                new Runnable[] {() -> overlay.setControlsState(new ControlsState(false, true, false, false)),
                        () -> overlay.setControlsState(ControlsState.DEFAULT)},
                new Runnable[] {() -> overlay.showErrorMessage("Failed", true), () -> report(PlayerStatus.PAUSED)},
                new Runnable[] {() -> report(PlayerStatus.ENDED), () -> report(PlayerStatus.PAUSED)},
                new Runnable[] {() -> overlay.adOverlayHost.show(true), () -> overlay.adOverlayHost.show(false)});
        for (Runnable[] refusal : refusals) {
            refusal[0].run();
            doubleTap(0.9f);
            idle(DoubleTapSeekView.END_DELAY_MS);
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
    public void scrubsAndSeeksReachThePresenterAndTheSeekListenerOnceEach() {
        start();
        List<String> heard = new ArrayList<>();
        overlay.listener = new SeekStateListener() {
            @Override
            public void setScrubbing(boolean scrubbing) {
                heard.add("scrubbing " + scrubbing);
            }

            @Override
            public void setSeeking(boolean seeking) {
                heard.add("seeking " + seeking);
            }
        };
        TimeBarController timeBar = overlay.playbackControls.timeBar;
        View thumbnail = overlay.seekPreview.fader.view;
        touch(timeBar, MotionEvent.ACTION_DOWN, 100f);
        overlay.onScrubStart();
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        touch(timeBar, MotionEvent.ACTION_MOVE, 160f);
        touch(timeBar, MotionEvent.ACTION_UP, 160f);
        overlay.onScrubEnd();
        assertEquals(View.GONE, thumbnail.getVisibility());
        assertEquals(StandInPlayer.VIDEO_MS / 2, overlay.positionMs);

        doubleTap(0.9f);
        idle(DoubleTapSeekView.END_DELAY_MS);
        assertEquals(List.of("scrubbing true", "scrubbing false", "seeking true", "seeking false"), heard);

        overlay.setScrubberCompact(true);
        touch(timeBar, MotionEvent.ACTION_DOWN, 100f);
        overlay.setScrubberCompact(false);
        assertFalse(timeBar.isScrubbing());
        assertEquals("scrubbing false", heard.get(heard.size() - 1));
    }

    @Test
    public void displayModesAndKeys() {
        start();
        assertTrue(overlay.isInflated());
        assertSame(activity.playerFrame, overlay.overlayLayout.getParent());
        overlay.setDisplayMode(DisplayMode.MINIMAL);
        overlay.hideIfAllowed();
        overlay.showControlsImmediately();
        assertEquals(HIDDEN, overlay.overlayMode);

        overlay.setDisplayMode(DisplayMode.INLINE);
        assertFalse(overlay.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, 24)));
        assertEquals(HIDDEN, overlay.overlayMode);
        overlay.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY, new KeyEvent(KeyEvent.ACTION_DOWN, 126));
        assertEquals(SHOWN, overlay.overlayMode);
        overlay.hideIfAllowed();
        overlay.overlayLayout.setClickable(true);
        assertTrue(overlay.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, 66)));
        assertEquals(SHOWN, overlay.overlayMode);
        assertTrue(overlay.overlayLayout.isPressed());
    }

    @Test
    public void anAdStartingFadesTheControlsAndItsOverlayIsAddedOnce() {
        start();
        activity.player.onPlayPause();
        activity.player.states.adProgress().states.publish(true);
        idle(0);
        assertEquals(FADING, overlay.overlayMode);

        View ad = overlay.adOverlayHost.getView();
        overlay.adOverlayHost.show(true);
        overlay.adOverlayHost.show(false);
        overlay.adOverlayHost.show(true);
        assertSame(overlay.overlayLayout, ad.getParent());
        int last = overlay.overlayLayout.getChildCount() - 1;
        assertSame(overlay.playbackControls, overlay.overlayLayout.getChildAt(last));
        assertSame(ad, overlay.overlayLayout.getChildAt(last - 1));
        overlay.showControlsImmediately();
        tap(0.5f);
        assertEquals(SHOWN, overlay.overlayMode);
    }

    private VideoStageEvent loaded(boolean fullscreenConfig, boolean supported, boolean capable,
            PlaybackData data) {
        PlayerConfig config = new PlayerConfig();
        config.fullscreenConfig = new FullscreenConfig(fullscreenConfig);
        return new VideoStageEvent(VideoStage.VIDEO_WATCH_LOADED, "v", null, new PlayabilityStatus(),
                new VideoLoad(null, null, new WatchResponse(config, supported, capable), data));
    }

    @Test
    public void watchLoadedSetsFullscreenAvailabilityAndStopDropsTheStreams() {
        start();
        View fullscreen = overlay.playbackControls.fullscreenButton;
        activity.player.watchLifecycle.publish(loaded(true, false, true, null));
        assertEquals(View.GONE, fullscreen.getVisibility());
        activity.player.watchLifecycle.publish(loaded(true, true, false, new PlaybackData(true)));
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        activity.player.watchLifecycle.publish(loaded(true, true, false, null));
        assertEquals(View.GONE, fullscreen.getVisibility());
        activity.flags.skipFullscreenCheck = true;
        activity.player.watchLifecycle.publish(loaded(true, true, false, null));
        assertEquals(View.VISIBLE, fullscreen.getVisibility());

        controller.pause().stop();
        report(PlayerStatus.PLAYING);
        activity.player.watchLifecycle.publish(loaded(false, true, true, null));
        assertEquals(PlayerStatus.PAUSED, overlay.playerState.status);
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        controller.start();
        assertEquals(PlayerStatus.PLAYING, overlay.playerState.status);
    }

    @Test
    public void underTheStreamFlagStagesComeFromTheStreamUntilStop() {
        start(app -> app.flags.observeVideoStage = true);
        View fullscreen = overlay.playbackControls.fullscreenButton;
        activity.player.watchLifecycle.publish(loaded(true, false, false, null));
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        activity.player.states.videoStages.publish(loaded(true, false, false, null));
        idle(0);
        assertEquals(View.GONE, fullscreen.getVisibility());

        controller.pause().stop();
        activity.player.states.videoStages.publish(loaded(true, true, true, null));
        idle(0);
        assertEquals(View.GONE, fullscreen.getVisibility());
    }
}
