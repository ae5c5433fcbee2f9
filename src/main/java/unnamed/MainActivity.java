package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;
import com.google.android.apps.youtube.app.player.overlay.suggestedactions.SuggestedActionsMainController;

/** The launcher: builds the app's parts and shows the player screen. */
public class MainActivity extends LifecycleActivity {
    /** The player surface, with the overlays over it. */
    FrameLayout playerFrame;
    /** The camera-effect presenters' views, below the player. */
    LinearLayout effectsRow;
    /** The controls overlay, and the stand-in player that feeds it. */
    YouTubeControlsOverlay overlay;
    StandInPlayer player;
    ExperimentFlags flags;
    AdPolicy adPolicy;
    PlaybackSettings playbackSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        playerFrame = new FrameLayout(this);
        playerFrame.setBackgroundColor(Color.BLACK);
        screen.addView(playerFrame, new LinearLayout.LayoutParams(-1, 0, 1f));
        effectsRow = new LinearLayout(this);
        screen.addView(effectsRow, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(screen);

        player = new StandInPlayer(new PlayerStateSource(), new WatchLifecycle());
        flags = new ExperimentFlags();
        EventLogger logger = new EventLogger();
        TaskRunner runner = new TaskRunner();
        TimeoutPolicy timeouts = new TimeoutPolicy();
        PlayerControlsView controls = new PlayerControlsView(this);
        TimeLabelsController timeLabels = new TimeLabelsController();
        ScrubbingCoordinator coordinator = new ScrubbingCoordinator(timeLabels);
        ScrubberHost scrubberHost = new ScrubberHost(player);
        AdOverlayHost ads = new AdOverlayHost(this);
        TouchDispatcher touches = new TouchDispatcher();
        overlay = new YouTubeControlsOverlay(this, touches, controls, new SeekBarController(ads), logger,
                new WatchPanelHolder(), timeouts, new DoubleTapSeekHandler(player), new FeedbackController(playerFrame),
                new GestureOverlayController(new ToggleButtonControllerFactory(ToggleModel::new,
                        MainThreadScheduler::instance, () -> logger), new PlayPauseButtonHandler(player), touches,
                        view -> overlay.showUnavailableToast()),
                new SuggestedActionsBinderFactory(() -> controls, () -> runner),
                new AdTimerFactory(() -> runner, () -> flags, () -> logger, new LazyValue(SystemClock::uptimeMillis)),
                new SuggestedActionsMainController(), new ViewBinder(), adPolicy = new AdPolicy(),
                new ListenerRegistry(), new FadeController(controls), ads, player.watchLifecycle, player.states, flags,
                new UserSettings(), scrubberHost, new InteractionLogger(), new PlayerSizeState(playerFrame),
                new SpanFormatter(), new ButtonAvailability(controls), new PlayerUiHost(), new View[0], new AdsConfig(),
                timeLabels, new OverlayPresenter(), new RendererContext(), playbackSettings = new PlaybackSettings(),
                new SeekGuideController(true, logger), new ScrubbingEduController(),
                new ScrubberEduController(true, logger), new DismissEduController(), coordinator,
                new TimeBarLayerFactory(() -> this, () -> timeouts, () -> controls, () -> flags, () -> coordinator,
                        () -> scrubberHost));
        overlay.pendingViews.add(controls);
        overlay.setControlsListener(player);
        overlay.listener = player;
        overlay.setOverlayListener((built, view) -> playerFrame.addView(view, built.createLayoutParams()));
        overlay.setDisplayMode(DisplayMode.INLINE);
        getLifecycle().addObserver(overlay);
        player.timeBar = overlay;
        player.load(StandInPlayer.VIDEO_MS);
        overlay.setTitle(getString(R.string.stand_in_video));
    }
}
