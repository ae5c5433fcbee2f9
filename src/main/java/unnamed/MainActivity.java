package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.app.extensions.arcamera.faceviewer.FaceViewerPresenter;
import com.google.android.apps.youtube.app.extensions.arcamera.presenter.ArCampaignPresenter;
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
    StandInPlayer player;
    SubtitlesOverlay subtitlesView;
    SubtitlesOverlayPresenter subtitlesPresenter;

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
        App app = (App) getApplication();
        serviceComponent = new ComponentImpl2(app.a, getString(R.string.app_name), versionCode(), new Settings(),
                new AccountProvider(), true, new Configuration(), new Environment());
        activityComponent = new ComponentImpl(app);
        interactionLogger = new InteractionLogger();
        dataStore = new ProtoDataStore();
        arCampaignPresenter = new ArCampaignPresenter(this, new ElementHost(this), new CameraPresenterFactory(), dataStore,
                new CameraPermissionControllerFactory(this), new ArRendererFactory(() -> this, ArEffectsService::new,
                        ArEffectsCache::new, this::getMainExecutor));
        effectsRow.addView(arCampaignPresenter.getView(), new LinearLayout.LayoutParams(0, -1, 1f));
        arCampaignPresenter.present(new PresentContext(interactionLogger),
                new ArCampaign("try-on", "a", "ar_campaign_state", new ArEffectSpec("glasses")));
        watchNextMonitor = new WatchNextMonitor();
        faceViewerDeps = new FaceViewerDeps(this, Executors.newSingleThreadScheduledExecutor());
        faceViewerPresenter = new FaceViewerPresenter(this, watchNextMonitor, new ThemeProvider(this),
                new FaceDataSourceFactory(ArDataClient::new), faceViewerDeps);
        effectsRow.addView(faceViewerPresenter.getView(), new LinearLayout.LayoutParams(0, -1, 1f));
        faceViewerPresenter.present(new PresentContext(interactionLogger), new FaceEffectRenderer("sparkles"));

        SubtitlesContext subtitlesContext = new SubtitlesContext(Executors.newSingleThreadScheduledExecutor(), HttpClient.newHttpClient());
        player = new StandInPlayer(subtitlesContext);
        subtitlesView = new SubtitlesOverlay(this);
        playerFrame.addView(subtitlesView, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        subtitlesPresenter = new SubtitlesOverlayPresenter(subtitlesView, new SubtitlesLoader(subtitlesContext.requestContext),
                new SubtitlesSettings(this), subtitlesContext, subtitlesContext.executor, getMainExecutor(), new ExperimentConfig());
        subtitlesPresenter.createSubscriptions(player.eventBus);
        getLifecycle().addObserver(subtitlesPresenter);
        player.start();
    }

    @Override
    public Object lc() {
        return activityComponent;
    }

    private int versionCode() {
        try {
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        arCampaignPresenter.cameraController.onRequestPermissionsResult(requestCode, grantResults);
    }
}
