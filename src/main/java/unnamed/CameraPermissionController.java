/*
 * Built for one Activity, permission type and request code. getPermissionState reads the current
 * state, and requestPermission opens the system dialog. The Activity must forward its results to
 * onRequestPermissionsResult before the listener hears the answer. The request code ties results
 * to this controller, so controllers sharing an Activity need different codes.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Reads and asks for one runtime permission through the Activity, and tells its listener the answer. */
public final class CameraPermissionController {
    /**
     * These codes start at 2 and are not CampaignState's 0–3 codes, so storing one as the other
     * needs a mapping.
     */
    static final int NOT_REQUESTED = 2;
    public static final int DENIED = 3;
    public static final int GRANTED = 4;
    private final Activity activity;
    private final CameraPermissionListener listener;
    private final PermissionType type;
    private final int requestCode;

    CameraPermissionController(Activity activity, CameraPermissionListener listener, PermissionType type,
            int requestCode) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
        this.requestCode = requestCode;
    }

    /** The system can't tell a permission never asked for from one denied for good: both read NOT_REQUESTED. */
    public int getPermissionState() {
        if (activity.checkSelfPermission(type.permission) == PackageManager.PERMISSION_GRANTED) {
            return GRANTED;
        }
        // When the permission is not granted, a true rationale flag means the user has denied
        // before, giving DENIED; false gives NOT_REQUESTED.
        return activity.shouldShowRequestPermissionRationale(type.permission) ? DENIED : NOT_REQUESTED;
    }

    public void requestPermission() {
        activity.requestPermissions(new String[] {type.permission}, requestCode);
    }

    /** The Activity's result of a request; an empty one was cancelled. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Results for other request codes are ignored, so several controllers can share one
        // Activity's callback.
        if (requestCode != this.requestCode || grantResults.length == 0) {
            return;
        }
        // Only the first result is read, since requestPermission asks for one permission. A
        // refusal with the rationale still shown is an ordinary denial; if the rationale is no
        // longer shown, the system will not ask again.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(type);
        } else if (activity.shouldShowRequestPermissionRationale(type.permission)) {
            listener.onPermissionDenied();
        } else {
            listener.onPermissionPermanentlyDenied();
        }
    }
}
