/*
 * Robolectric tests of the camera-permission campaign presenter inside a fully set up
 * MainActivity. Permission answers go through the Activity's onRequestPermissionsResult with
 * request code 1. Each outcome is checked in the presenter's in-memory state, the copy stored
 * under its data-store key, the camera view's running flag and the interaction log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.apps.youtube.app.extensions.arcamera.presenter.ArCampaignPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ArCampaignPresenterTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ArCampaignPresenter presenter;

    @Before
    public void start() {
        // setup() runs create, start, resume and visible, so the presenter is already bound when
        // each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        presenter = activity.arCampaignPresenter;
    }

    private CameraHelper camera() {
        // The cast throws while the component host's view is the first child, so call this only
        // while the camera is showing.
        return (CameraHelper) presenter.container.getChildAt(0);
    }

    private void answer(int result, boolean rationale) {
        // The rationale flag goes in first because the result handling reads it: a denial with
        // rationale counts as DENIED, and one without it as PERMANENTLY_DENIED.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale);
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {result});
    }

    private int deniedLogs() {
        // Counts only this campaign's denial entries; the count adds up across answers within one
        // test.
        return (int) ShadowLog.getLogsForTag("Interaction").stream()
                .filter(log -> log.msg.startsWith("AR_CAMERA_PERMISSION_DENIED try-on/a")).count();
    }

    @Test
    public void presentBindsTheCampaignAndShowsTheCameraOffUntilTapped() {
        assertEquals("ar_campaign_state", presenter.campaign.stateKey);
        assertNotNull(presenter.componentHost.model);
        assertFalse(camera().running);
        assertEquals(CampaignState.NOT_REQUESTED, presenter.campaignState.permission);
        // The state is also stored: parsing the stored bytes gives the same NOT_REQUESTED before
        // any answer.
        assertEquals(CampaignState.NOT_REQUESTED,
                CampaignState.parseFrom(activity.dataStore.values.get("ar_campaign_state")).permission);

        // A tap on the camera view is what asks for the permission, with request code 1.
        camera().performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void answersWriteTheirStatesSwitchTheCameraAndLogDenials() {
        answer(PackageManager.PERMISSION_GRANTED, false);
        assertEquals(CampaignState.GRANTED, presenter.campaignState.permission);
        assertTrue(camera().running);

        answer(PackageManager.PERMISSION_DENIED, true);
        assertEquals(CampaignState.DENIED, presenter.campaignState.permission);
        assertFalse(camera().running);
        assertEquals(1, deniedLogs());

        // Without the rationale the system will not ask again, so the state becomes
        // PERMANENTLY_DENIED; each denial logs once, giving counts of 1 and then 2.
        answer(PackageManager.PERMISSION_DENIED, false);
        assertEquals(CampaignState.PERMANENTLY_DENIED, presenter.campaignState.permission);
        assertFalse(camera().running);
        assertEquals(2, deniedLogs());
    }

    @Test
    public void resumeRereadsThePermission() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // pause().resume() is what makes the presenter read the permission again; the grant is
        // picked up with no request result at all.
        controller.pause().resume();
        assertEquals(CampaignState.GRANTED, presenter.campaignState.permission);
        assertTrue(camera().running);

        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        controller.pause().resume();
        assertEquals(CampaignState.DENIED, presenter.campaignState.permission);
        assertFalse(camera().running);
    }

    @Test
    public void rendererEventsReachTheUiThread() {
        // The error is posted to the main thread, so until the looper runs, the camera is still
        // the first child.
        presenter.onRendererError();
        assertTrue(presenter.container.getChildAt(0) instanceof CameraHelper);
        ShadowLooper.idleMainLooper();
        assertSame(presenter.componentHost.view, presenter.container.getChildAt(0));

        // Ready puts the camera back in place of the host view rather than adding it, leaving a
        // single child.
        presenter.onRendererReady();
        ShadowLooper.idleMainLooper();
        assertTrue(presenter.container.getChildAt(0) instanceof CameraHelper);
        assertEquals(1, presenter.container.getChildCount());
    }

    @Test
    public void aStoredStateThatDoesNotParseFallsBack() {
        answer(PackageManager.PERMISSION_GRANTED, false);
        // Bytes that don't parse, written under the observed key, make the presenter's state the
        // shared DEFAULT_INSTANCE, replacing the GRANTED state set just before.
        DataStoreWriter.write(activity.dataStore, "ar_campaign_state", new byte[] {9, 9});
        assertSame(CampaignState.DEFAULT_INSTANCE, presenter.campaignState);
    }

    @Test
    public void unbindReleasesAndStopsObserving() {
        presenter.unbind(new UnbindContext());
        assertNull(presenter.componentHost.model);

        answer(PackageManager.PERMISSION_DENIED, true);
        // After unbind the answer still writes DENIED to the store, but the presenter no longer
        // observes it, so its own state stays NOT_REQUESTED.
        assertEquals(CampaignState.NOT_REQUESTED, presenter.campaignState.permission);
        assertEquals(CampaignState.DENIED,
                CampaignState.parseFrom(activity.dataStore.values.get("ar_campaign_state")).permission);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        // A grant seen on resume no longer starts the camera either.
        assertFalse(camera().running);
    }
}
