/*
 * Robolectric tests of the face-effect presenter inside a set up MainActivity. Setup waits for the
 * presenter's background work and its main-thread callbacks, so each test starts with the effect
 * loaded into the FaceRenderer that is the first child of the presenter's view. Watch-next
 * responses are built by hand and fed through the player's load. The camera's running flag then
 * shows whether the presenter resumed or paused the session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.apps.youtube.app.extensions.arcamera.faceviewer.FaceViewerPresenter;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FaceViewerPresenterTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FaceViewerPresenter presenter;

    @Before
    public void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        presenter = activity.faceViewerPresenter;
        // Without this wait the initial effect may not be loaded yet when a test reads
        // renderer().effect.
        awaitLoad();
    }

    private FaceRenderer renderer() {
        return (FaceRenderer) ((ViewGroup) presenter.getView()).getChildAt(0);
    }

    /** Runs what the background executor has queued, then the main thread's callbacks. */
    private void awaitLoad() throws Exception {
        // get() blocks until the no-op has run on the executor; idling the main looper then runs
        // the callbacks that the work posted.
        activity.faceViewerDeps.executor.submit(() -> null).get();
        ShadowLooper.idleMainLooper();
    }

    private static ProtoList list(Object... items) {
        // The shared EMPTY list is never added to; a mutable copy is filled instead.
        ProtoList list = LiteMessage.mutableCopy(ProtoList.EMPTY);
        Collections.addAll(list, items);
        return list;
    }

    /**
     * The menu is always attached; whether it is read depends on the bits given, as the watch-next
     * test shows.
     */
    private static ResultItem item(int bitField0, int bitField1, MenuItemRenderer... menuItems) {
        ResultItem item = new ResultItem();
        item.bitField0 = bitField0;
        item.bitField1 = bitField1;
        item.menu = new MenuRenderer();
        item.menu.items = list((Object[]) menuItems);
        return item;
    }

    private static WatchNextResponse response(int bitField0, ResultItem... items) {
        ResultsRenderer results = new ResultsRenderer();
        results.items = list((Object[]) items);
        WatchNextResponse response = new WatchNextResponse();
        response.bitField0 = bitField0;
        response.contents = new WatchNextContents();
        // Case 49399797 marks contentsValue as the ResultsRenderer, as WatchNextContents
        // documents.
        response.contents.contentsCase = 49399797;
        response.contents.contentsValue = results;
        return response;
    }

    /** The player loads a video that comes with the watch-next response. */
    private void load(WatchNextResponse watchNext) {
        // Every load uses the same video id and PlaybackData(true); only the watch-next response
        // varies.
        activity.player.load(new PlayerResponse("v", null, new PlaybackSettings()),
                new WatchResponse(PlayerConfig.DEFAULT, true, true), new PlaybackData(true), watchNext);
    }

    @Test
    public void presentBuildsTheEffectAndLoadsItOnceTheControllerIsReady() throws Exception {
        FaceEffectRenderer face = new FaceEffectRenderer("mask");
        face.assets = list("a.png", "b.png");
        face.thumbnail = new ThumbnailDetails();
        face.renderMode = 3;
        // Detached, the renderer is not ready and nothing loads.
        activity.effectsRow.removeView(presenter.getView());
        presenter.present(new PresentContext(activity.interactionLogger), face);
        awaitLoad();
        assertNull(renderer().effect);

        // Attaching makes the renderer ready, and the pending effect loads with no second present
        // call.
        activity.effectsRow.addView(presenter.getView());
        awaitLoad();
        EffectConfig effect = renderer().effect;
        // The effect carries the asset list under source case 6 and the metadata under metadata
        // case 5.
        assertEquals(6, effect.sourceCase);
        assertEquals(List.of("a.png", "b.png"), ((AssetList) effect.sourceValue).assets);
        assertEquals(5, effect.metadataCase);
        EffectMetadata metadata = (EffectMetadata) effect.metadataValue;
        assertEquals("mask", metadata.effectId);
        assertSame(face.thumbnail, metadata.thumbnail);
        // These numbers are the light-theme results for render mode 3; the night test checks 2 for
        // both modes.
        assertEquals(3, metadata.bitField0);
        assertEquals(1, effect.displayMode);
        assertEquals("Base Experience", effect.experienceName);
        assertEquals(40, effect.bitField0);
        assertEquals(1, renderer().userMode);
        // Loading adds nothing to the view tree: the renderer stays the only child.
        assertEquals(1, ((ViewGroup) presenter.getView()).getChildCount());
    }

    @Test
    @Config(qualifiers = "night")
    public void anUnknownRenderModeAndTheDarkThemeSetTheModes() {
        // The night qualifier darkens the theme for the whole test; the effect checked here is the
        // one loaded during setup, with no thumbnail given.
        EffectConfig effect = renderer().effect;
        assertEquals(2, effect.displayMode);
        // With no thumbnail given, the metadata holds the shared default instance rather than
        // null.
        assertSame(ThumbnailDetails.DEFAULT_INSTANCE, ((EffectMetadata) effect.metadataValue).thumbnail);
        assertEquals(2, renderer().userMode);
    }

    @Test
    public void lifecyclePausesAndResumes() {
        // Activity pause and resume reach the camera through the presenter's lifecycle observing.
        controller.pause();
        assertFalse(renderer().camera.running);
        controller.resume();
        assertTrue(renderer().camera.running);
    }

    @Test
    public void watchNextEventsResumeOnAFlaggedItemAndPauseOtherwise() {
        MenuItemRenderer flagged = new MenuItemRenderer();
        // A menu item with bitField0 64 is the one that counts once the item's menu is read.
        flagged.bitField0 = 64;

        // No response pauses; a response with 16 set and an item with bitField1 131072 resumes; an
        // empty result list pauses again.
        load(null);
        assertFalse(renderer().camera.running);
        load(response(16, item(0, 131072)));
        assertTrue(renderer().camera.running);
        load(response(16));
        assertFalse(renderer().camera.running);
        // An item with bitField0 8 has its menu read, and one flagged entry among others is enough
        // to resume.
        load(response(16, item(8, 0, new MenuItemRenderer(), flagged)));
        assertTrue(renderer().camera.running);
        // A menu is read only when its bit is set.
        load(response(16, item(0, 0, flagged)));
        assertFalse(renderer().camera.running);
        // Without 16 in the response's bitField0 the contents are ignored, so the same item that
        // resumed before now leaves the camera paused.
        load(response(0, item(0, 131072)));
        assertFalse(renderer().camera.running);
    }

    @Test
    public void unbindReleasesTheSessionsAndIgnoresLaterEvents() {
        // The renderer is captured before unbind so that it can still be checked afterwards.
        FaceRenderer renderer = renderer();
        presenter.unbind(new UnbindContext());
        assertNull(renderer.effect);
        assertFalse(renderer.camera.running);

        // Neither a resuming response nor a lifecycle resume after unbind may start the camera
        // again.
        load(response(16, item(0, 131072)));
        controller.pause().resume();
        assertFalse(renderer.camera.running);
    }

    @Test
    public void destroyingTheActivityReleasesBothPresentersAndStopsItsExecutors() {
        FaceRenderer renderer = renderer();
        // Full teardown releases the face effect and the campaign presenter's model and shuts down
        // both executors.
        controller.pause().stop().destroy();
        assertNull(renderer.effect);
        assertNull(activity.arCampaignPresenter.componentHost.model);
        assertTrue(activity.faceViewerDeps.executor.isShutdown());
        assertTrue(activity.subtitlesContext.executor.isShutdown());
    }
}
