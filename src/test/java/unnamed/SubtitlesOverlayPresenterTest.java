/*
 * Each test starts the app against a fresh local server and loads a video offering three live
 * format streams. The server holds a whole VTT track, a malformed track and numbered live
 * segments. Tests then drive the activity's player by selecting tracks, seeking, ending and
 * switching to remote mode. They check the subtitles view's text and visibility and the server's
 * request log. The select helper idles the main looper after every selection. showWholeTrack and
 * fetchLive wait on network results by polling through SubtitlesServer.await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.player.features.overlay.subtitles.SubtitlesOverlayPresenter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The subtitles presenter, as the started app holds it and its player drives it. */
@RunWith(RobolectricTestRunner.class)
public class SubtitlesOverlayPresenterTest {
    /**
     * The three %d fill the cue's start second, end second and text. For example, format(SEGMENT,
     * 1, 1, 1) gives a cue from 00:01.000 to 00:01.900 reading "segment 1". Single digits keep the
     * timestamps valid. The line before WEBVTT goes out as a response header.
     */
    private static final String SEGMENT = "Target-Duration-Us: 1000000\nWEBVTT\n\n00:0%d.000 --> 00:0%d.900\nsegment %d\n";
    private SubtitlesServer server;
    private MainActivity activity;
    private SubtitlesOverlayPresenter presenter;

    @Before
    public void start() throws Exception {
        // Keys carry the query string because the server matches the whole request URI. /track.vtt
        // uses CRLF endings, and its cue runs from 0.5 s to 2 s. /bad.vtt has an unparsable
        // timestamp. Only /live?sq=2 carries the Stream-Finished header. /broken has no sq=1, so
        // that request gets a 404.
        server = new SubtitlesServer(Map.of("/track.vtt", "WEBVTT\r\n\r\n00:00.500 --> 00:02.000\r\nHello\r\n",
                "/bad.vtt", "WEBVTT\n\n00:0x.000 --> 00:02.000\nHi\n", "/newest", "WEBVTT\n\n00:00.000 --> 00:00.900\nnewest\n",
                "/live?sq=0", String.format(SEGMENT, 0, 0, 0), "/live?sq=1", String.format(SEGMENT, 1, 1, 1),
                "/live?sq=2", "Stream-Finished: T\n" + String.format(SEGMENT, 2, 2, 2), "/broken?sq=0", String.format(SEGMENT, 0, 0, 0)));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        presenter = activity.subtitlesPresenter;
        // The newest stream differs from the other two only in its third argument, 0 instead of
        // 1000.
        load(new PlayerResponse("v", new StreamingData(List.of(new FormatStream("live", server.url("/live"), 1000, -1, -1),
                new FormatStream("broken", server.url("/broken"), 1000, -1, -1),
                new FormatStream("newest", server.url("/newest"), 0, -1, -1))), new PlaybackSettings()));
    }

    /** Loads a video that offers fullscreen and has no watch-next response. */
    private void load(PlayerResponse response) {
        activity.player.load(response, new WatchResponse(PlayerConfig.DEFAULT, true, true), new PlaybackData(true), null);
    }

    @After
    public void stop() {
        // A new server is made for every test, so closing it here frees its port and stops its
        // handler.
        server.close();
    }

    private void select(String trackId, FormatType format, String path) {
        // A null path becomes a null URL; the tests use this with a null track id to turn
        // subtitles off.
        activity.player.selectTrack(new SubtitleTrack("v", trackId, format.formatId, path == null ? null : server.url(path)));
        // Idling runs what the selection posted to the main looper before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showWholeTrack() throws Exception {
        select("en", FormatType.VTT, "/track.vtt");
        // Seeking on every round, rather than once, gives the player a time of 1000 ms after the
        // track finishes loading. That time falls inside the 500 to 2000 ms cue.
        SubtitlesServer.await(() -> {
            activity.player.seekTo(1000);
            return activity.subtitlesView.isShown();
        });
        assertEquals("Hello", activity.subtitlesView.getText().toString());
    }

    /** Ticks the media time at 0 until the requests under the path are the given ones, then a while longer. */
    private void fetchLive(String path, String... sequenceNumbers) throws Exception {
        // For example, ("/live", "0", "1", "2") expects /live?sq=0, /live?sq=1 and /live?sq=2.
        List<String> expected = Arrays.stream(sequenceNumbers).map(n -> path + "?sq=" + n).collect(Collectors.toList());
        SubtitlesServer.await(() -> {
            activity.player.seekTo(0);
            return server.requests.containsAll(expected);
        });
        // Roughly 300 ms more of ticking gives any extra request time to arrive before the exact
        // check below.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            activity.player.seekTo(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // List equality checks arrival order and rejects extra or repeated requests under the
        // path.
        assertEquals(expected, server.requests.stream().filter(r -> r.startsWith(path)).collect(Collectors.toList()));
    }

    @Test
    public void wholeTrackCuesShowAtTheirTimeAndDisabledTrackClears() throws Exception {
        showWholeTrack();
        // 2500 ms is past the cue's end at 2000 ms.
        activity.player.seekTo(2500);
        assertFalse(activity.subtitlesView.isShown());

        activity.player.seekTo(1000);
        select(null, FormatType.VTT, null);
        // 1500 ms lies inside the cue, so an empty, hidden view shows that disabling removed the
        // cue itself.
        activity.player.seekTo(1500);
        assertFalse(activity.subtitlesView.isShown());
        assertEquals("", activity.subtitlesView.getText().toString());
    }

    @Test
    public void liveTrackFetchesSegmentsInOrderUntilTheStreamFinishesOrAFetchFails() throws Exception {
        select("live", FormatType.DASH_FMP4_TT_WEBVTT, null);
        // Fetching stops at sq=2 because that segment carries Stream-Finished. Time 0 falls in
        // segment 0's cue, from 0 to 0.9 s.
        fetchLive("/live", "0", "1", "2");
        assertEquals("segment 0", activity.subtitlesView.getText().toString());

        select("broken", FormatType.DASH_FMP4_TT_FMT3, null);
        // sq=1 is a 404 here, and the exact check shows no fetch follows it.
        fetchLive("/broken", "0", "1");

        // No duration known and no Target-Duration-Us header: the newest segment is fetched again.
        select("newest", FormatType.DASH_FMP4_TT_WEBVTT, null);
        SubtitlesServer.await(() -> {
            activity.player.seekTo(0);
            // A count above 1 means the same URL was requested again.
            return server.count("/newest") > 1;
        });
    }

    @Test
    public void loaderErrorClearsAndSettingsReachTheView() throws Exception {
        // The first path is a 404 and the second a parse failure; both must leave the presenter
        // with no track.
        for (String path : List.of("/missing.vtt", "/bad.vtt")) {
            select("en", FormatType.VTT, path);
            SubtitlesServer.await(() -> presenter.track == null);
            assertFalse(activity.subtitlesView.isShown());
        }

        float textSize = activity.subtitlesView.getTextSize();
        shadowOf(activity.getSystemService(CaptioningManager.class)).setFontScale(2f);
        shadowOf(activity.getSystemService(CaptioningManager.class)).setUserStyle(Color.YELLOW, Color.BLUE, 0, 0, 0, null);
        // Idling lets the main looper deliver the captioning change before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2 * textSize, activity.subtitlesView.getTextSize(), 0.01f);
        assertEquals(Color.YELLOW, activity.subtitlesView.getCurrentTextColor());
    }

    @Test
    public void remoteModeIgnoresTrackChangesAndResets() throws Exception {
        showWholeTrack();
        activity.player.setRemote(true);
        // get() blocks until the empty task on EVENT_THREAD has finished, so the checks below come
        // after that executor reaches it.
        EventTransformers.EVENT_THREAD.submit(() -> { }).get();

        select(null, FormatType.VTT, null);
        load(new PlayerResponse("w", null, new PlaybackSettings()));
        shadowOf(Looper.getMainLooper()).idle();
        // Neither turning the track off nor loading a new video cleared the cue while remote.
        assertEquals("Hello", activity.subtitlesView.getText().toString());
    }

    @Test
    public void endedReloadsTheTrackOrUnderItsFlagPlaybackState7() throws Exception {
        showWholeTrack();
        activity.player.end();
        // Ending playback fetches the whole track again, raising its count from 1 to 2.
        SubtitlesServer.await(() -> server.count("/track.vtt") == 2);
        // With no flags set the presenter makes 5 subscriptions; the subtitles config flags and
        // this bus give 6.
        assertEquals(5, presenter.createSubscriptions(new PlayerEventBus(0)).length);

        presenter.experimentFlags.playerConfig = new PlayerConfig();
        presenter.experimentFlags.playerConfig.subtitlesConfig = new SubtitlesConfig(true, true);
        PlayerEventBus bus = new PlayerEventBus(524288L);
        assertEquals(6, presenter.createSubscriptions(bus).length);
        bus.sequencedVideoStages.publish(new VideoStageEvent(VideoStage.ENDED, "v", null, null, null));
        bus.stream(PlayerEventKeys.playbackStateFallbackV2).publish(new PlaybackStateEvent("v", 7));
        // The ENDED stage together with playback state 7 must cause exactly one more fetch. The
        // count reaches 3 and stays there after 100 ms.
        SubtitlesServer.await(() -> server.count("/track.vtt") == 3);
        Thread.sleep(100);
        assertEquals(3, server.count("/track.vtt"));
    }
}
