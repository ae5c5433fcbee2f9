package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.player.features.overlay.subtitles.SubtitlesOverlayPresenter;

import java.net.http.HttpClient;
import java.util.concurrent.Executors;

/** The launcher: builds the app's parts and shows the player screen. */
public class MainActivity extends LifecycleActivity {
    /** The player surface, with the overlays over it. */
    FrameLayout playerFrame;
    /** The camera-effect presenters' views, below the player. */
    LinearLayout effectsRow;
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
}
