/*
 * Starts the app through Robolectric with a local subtitles server behind it, then checks that the
 * activity has wired its views and presenters together. It waits for the served cue to appear and
 * pauses playback so the controls show. It lays the window out at 720 by 1280 and checks that the
 * cue does not cover the autorepeat button. Native graphics mode gives real pixels, so the drawn
 * screen can be saved as a PNG.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does and writes a picture of its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherShowsThePlayerScreen() throws Exception {
        // The single cue runs from 0 to 59 minutes, so it covers the start of playback for the
        // whole test.
        SubtitlesServer subtitles = new SubtitlesServer(Map.of("/start.vtt", "WEBVTT\n\n00:00.000 --> 59:00.000\nSubtitles of the playing video\n"));
        // The property is set only around the activity's setup and cleared right after, so it
        // cannot leak into other tests sharing the JVM.
        System.setProperty(StandInPlayer.SUBTITLES_URL, subtitles.url("/start.vtt"));
        // setup() drives the activity through create, start, resume and visible, as a launch
        // would.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.clearProperty(StandInPlayer.SUBTITLES_URL);
        assertNotNull(activity.playerFrame);
        // The frame's root being the decor view proves it is attached to the activity's own
        // window.
        assertSame(activity.getWindow().getDecorView(), activity.playerFrame.getRootView());
        // assertSame checks identity, so the component's parent must be the very object held in
        // the App's field a.
        assertSame(((App) activity.getApplication()).a, activity.serviceComponent.parent);
        assertSame(activity.effectsRow, activity.arCampaignPresenter.container.getParent());
        assertSame(activity.effectsRow, activity.faceViewerPresenter.getView().getParent());

        // The cue arrives over HTTP, so visibility is polled while the main looper runs rather
        // than checked once.
        SubtitlesServer.await(() -> activity.subtitlesView.isShown());
        assertEquals("Subtitles of the playing video", activity.subtitlesView.getText().toString());
        subtitles.close();
        // The user pauses the playing video: the controls show over it.
        activity.player.onPlayPause();
        assertTrue(activity.overlay.playbackControls.isShown() && activity.overlay.titleController.titleView.isShown());

        View screen = activity.getWindow().getDecorView();
        // Exact measure specs and the layout below give every view bounds inside a 720 by 1280
        // screen, the same size as the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        // The cue sits clear of the controls' bottom row of buttons.
        Rect cue = new Rect();
        Rect loop = new Rect();
        activity.subtitlesView.getGlobalVisibleRect(cue);
        activity.overlay.playbackControls.findViewById(R.id.autorepeat_button).getGlobalVisibleRect(loop);
        // Rect.intersects uses strict comparisons, so rectangles that only share an edge do not
        // count as overlapping.
        assertFalse(Rect.intersects(cue, loop));
        // ARGB_8888 takes 4 bytes a pixel: 720 × 1280 × 4 = 3,686,400 bytes.
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist under the working directory, or opening the stream
        // throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
