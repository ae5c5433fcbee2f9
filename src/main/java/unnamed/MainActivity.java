/*
 * Builds the whole screen in code: a vertical layout whose top half is the player frame and whose
 * bottom half is a row of camera-effect views. onCreate creates the components, the AR campaign
 * and face viewer presenters, the subtitles presenter and the controls overlay, and wires the
 * player's event bus and the shared touch dispatcher into them. Key events and picture-in-picture
 * changes are forwarded to the overlay. onDestroy unbinds the presenters and shuts down both
 * executors.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.app.extensions.arcamera.faceviewer.FaceViewerPresenter;
import com.google.android.apps.youtube.app.extensions.arcamera.presenter.ArCampaignPresenter;
import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;
import com.google.android.apps.youtube.app.player.overlay.suggestedactions.SuggestedActionsMainController;
import com.google.android.libraries.youtube.player.features.overlay.subtitles.SubtitlesOverlayPresenter;

import java.net.http.HttpClient;
import java.util.concurrent.Executors;

/** The launcher: builds the app's parts and shows the player screen. */
public class MainActivity extends LifecycleActivity implements awlv {
    /** The player surface, with the overlays over it. */
    FrameLayout playerFrame;
    /** The camera-effect presenters' views, below the player. */
    LinearLayout effectsRow;
    /** The scoped component, made from the app's root component. */
    ComponentImpl2 serviceComponent;
    /** The activity-level component, which this Activity's fragments are built from. */
    ComponentImpl activityComponent;
    InteractionLogger interactionLogger;
    ProtoDataStore dataStore;
    ArCampaignPresenter arCampaignPresenter;
    WatchNextMonitor watchNextMonitor;
    FaceViewerDeps faceViewerDeps;
    FaceViewerPresenter faceViewerPresenter;
    SubtitlesContext subtitlesContext;
    SubtitlesOverlay subtitlesView;
    SubtitlesOverlayPresenter subtitlesPresenter;
    /** The controls overlay, and the stand-in player that feeds it. */
    YouTubeControlsOverlay overlay;
    StandInPlayer player;
    ExperimentFlags flags;
    AdPolicy adPolicy;
    PlaybackSettings playbackSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super dispatches CREATE before any observer is added here, so the subtitles presenter
        // and the overlay first receive START.
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // One dispatcher sees every touch on the player frame, and the same dispatcher is handed
        // to the gesture overlay and the controls overlay.
        TouchDispatcher touches = new TouchDispatcher();
        playerFrame = new FrameLayout(this) {
            // The main touch dispatcher sees each touch on the player, whichever view takes it.
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // The dispatcher gets the event before the children do and does not consume it, so
                // child views still handle the touch.
                touches.dispatch(event);
                return super.dispatchTouchEvent(event);
            }

            // A long press on the video: its view leaves long presses to its parents.
            @Override
            public boolean showContextMenuForChild(View child) {
                // The dispatcher's answer decides whether the long press counts as handled.
                return touches.onLongPress(child);
            }
        };
        playerFrame.setBackgroundColor(Color.BLACK);
        // Width matches the parent and height is 0 with weight 1, so the frame and the effects row
        // split the height equally.
        screen.addView(playerFrame, new LinearLayout.LayoutParams(-1, 0, 1f));
        effectsRow = new LinearLayout(this);
        screen.addView(effectsRow, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(screen);
        App app = (App) getApplication();
        // Built from the application's root component and fixed settings; versionCode() throws if
        // the package lookup fails.
        serviceComponent = new ComponentImpl2(app.a, getString(R.string.app_name), versionCode(), new Settings(),
                new AccountProvider(), true, new Configuration(), new Environment());
        activityComponent = new ComponentImpl(app);
        interactionLogger = new InteractionLogger();
        dataStore = new ProtoDataStore();
        arCampaignPresenter = new ArCampaignPresenter(this, new ElementHost(this), new CameraPresenterFactory(), dataStore,
                new CameraPermissionControllerFactory(this), new ArRendererFactory(() -> this, ArEffectsService::new,
                        ArEffectsCache::new, this::getMainExecutor));
        // Width 0 with weight 1 makes the two effect views share the row's width equally.
        effectsRow.addView(arCampaignPresenter.getView(), new LinearLayout.LayoutParams(0, -1, 1f));
        // Presented at once with a fixed campaign, reporting to the same interaction logger as the
        // face viewer.
        arCampaignPresenter.present(new PresentContext(interactionLogger),
                new ArCampaign("try-on", "a", "ar_campaign_state", new ArEffectSpec("glasses")));
        watchNextMonitor = new WatchNextMonitor();
        // Gets its own single-thread scheduled executor, which onDestroy shuts down.
        faceViewerDeps = new FaceViewerDeps(this, Executors.newSingleThreadScheduledExecutor());
        faceViewerPresenter = new FaceViewerPresenter(this, watchNextMonitor, new ThemeProvider(this),
                new FaceDataSourceFactory(ArDataClient::new), faceViewerDeps);
        effectsRow.addView(faceViewerPresenter.getView(), new LinearLayout.LayoutParams(0, -1, 1f));
        faceViewerPresenter.present(new PresentContext(interactionLogger), new FaceEffectRenderer("sparkles"));

        // The subtitles executor and HTTP client are shared by the player, the subtitles loader
        // and the presenter.
        subtitlesContext = new SubtitlesContext(Executors.newSingleThreadScheduledExecutor(), HttpClient.newHttpClient());
        flags = new ExperimentFlags();
        AdOverlayHost ads = new AdOverlayHost(this);
        // The player receives the same watchNextMonitor that was given to the face viewer
        // presenter.
        player = new StandInPlayer(subtitlesContext, new PlayerStateSource(), new WatchLifecycle(), watchNextMonitor, ads);
        subtitlesView = new SubtitlesOverlay(this);
        // Sized to wrap its content and pinned to the bottom centre of the player frame.
        FrameLayout.LayoutParams subtitlesPlace = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Above the time bar and the row of buttons that the controls overlay keeps at the bottom.
        subtitlesPlace.bottomMargin = getResources().getDimensionPixelSize(R.dimen.subtitles_margin);
        playerFrame.addView(subtitlesView, subtitlesPlace);
        subtitlesPresenter = new SubtitlesOverlayPresenter(subtitlesView, new SubtitlesLoader(subtitlesContext.requestContext),
                new SubtitlesSettings(this), subtitlesContext, subtitlesContext.executor, getMainExecutor(), flags.config());
        // Subscriptions go onto the player's event bus before the player starts.
        subtitlesPresenter.createSubscriptions(player.eventBus);
        getLifecycle().addObserver(subtitlesPresenter);

        EventLogger logger = new EventLogger();
        TaskRunner runner = new TaskRunner();
        TimeoutPolicy timeouts = new TimeoutPolicy();
        PlayerControlsView controls = new PlayerControlsView(this);
        TimeLabelsController timeLabels = new TimeLabelsController();
        ScrubbingCoordinator coordinator = new ScrubbingCoordinator(timeLabels);
        ScrubberHost scrubberHost = new ScrubberHost(player);
        // The extra-button lambda reads the overlay field when it is clicked, which is after this
        // assignment has completed.
        overlay = new YouTubeControlsOverlay(this, touches, controls, new SeekBarController(ads), logger,
                new WatchPanelHolder(), timeouts, new DoubleTapSeekHandler(player), new FeedbackController(playerFrame),
                new GestureOverlayController(new ToggleButtonControllerFactory(ToggleModel::new,
                        MainThreadScheduler::instance, () -> logger), new PlayPauseButtonHandler(player), touches,
                        view -> overlay.showUnavailableToast()),
                new SuggestedActionsBinderFactory(() -> controls, () -> runner),
                new AdTimerFactory(() -> runner, () -> flags, () -> logger, new LazyValue()),
                new SuggestedActionsMainController(), new ViewBinder(), adPolicy = new AdPolicy(),
                new ListenerRegistry(), new FadeController(controls), ads, player.watchLifecycle, player.states, flags,
                new UserSettings(), scrubberHost, interactionLogger, new PlayerSizeState(playerFrame),
                new SpanFormatter(), new ButtonAvailability(controls), new PlayerUiHost(), new View[0], new AdsConfig(),
                timeLabels, new OverlayPresenter(), new RendererContext(), playbackSettings = new PlaybackSettings(),
                new SeekGuideController(true, logger), new ScrubbingEduController(),
                new ScrubberEduController(true, logger), new DismissEduController(), coordinator,
                new TimeBarLayerFactory(() -> this, () -> timeouts, () -> controls, () -> flags, () -> coordinator,
                        () -> scrubberHost));
        // The controls view waits among the overlay's pending views instead of going straight into
        // a container.
        overlay.pendingViews.add(controls);
        // The player serves as both the controls listener and the overlay listener.
        overlay.setControlsListener(player);
        overlay.listener = player;
        // Every overlay that the controls overlay builds is added to the player frame, using
        // layout params that the built overlay creates itself.
        overlay.setOverlayListener((built, view) -> playerFrame.addView(view, built.createLayoutParams()));
        overlay.setDisplayMode(DisplayMode.INLINE);
        getLifecycle().addObserver(overlay);
        // Set before start(), so the time bar is already in place when the player begins.
        player.timeBar = overlay;
        player.start();
        overlay.setTitle(getString(R.string.stand_in_video));
    }

    @Override
    protected void onDestroy() {
        // super runs first, so DESTROY reaches the observers while the presenters are still bound
        // and the executors still running.
        super.onDestroy();
        arCampaignPresenter.unbind(new UnbindContext());
        faceViewerPresenter.unbind(new UnbindContext());
        // shutdown lets tasks already queued finish but accepts no new ones; the subtitles
        // executor gets the same treatment next.
        faceViewerDeps.executor.shutdown();
        subtitlesContext.executor.shutdown();
    }

    /** The overlay sees each key first: it hands the keys on to its layout itself. What it leaves goes on as usual. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Action down goes to onKeyDown and action up to onKeyUp; any other action is left to the
        // default dispatch.
        boolean taken = event.getAction() == KeyEvent.ACTION_DOWN ? overlay.onKeyDown(keyCode, event)
                : event.getAction() == KeyEvent.ACTION_UP && overlay.onKeyUp(keyCode, event);
        return taken || super.dispatchKeyEvent(event);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, android.content.res.Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        overlay.setPictureInPicture(inPictureInPicture);
    }

    @Override
    public Object lc() {
        // Returns the activity-level component, not the scoped serviceComponent.
        return activityComponent;
    }

    private int versionCode() {
        try {
            // getLongVersionCode returns a long, and the cast keeps only its low 32 bits.
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, so a failed lookup ends onCreate with an exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and the grant results reach the campaign presenter's permission
        // controller; the permission names are not passed on.
        arCampaignPresenter.permissionController.onRequestPermissionsResult(requestCode, grantResults);
    }
}
