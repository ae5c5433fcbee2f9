/*
 * Binds controllers to one Activity: each create call makes a new controller for it with the given
 * listener, permission type and request code.
 */
package unnamed;

import android.app.Activity;

public final class CameraPermissionControllerFactory {
    private final Activity activity;

    public CameraPermissionControllerFactory(Activity activity) {
        this.activity = activity;
    }

    public CameraPermissionController create(CameraPermissionListener listener, PermissionType type, int requestCode) {
        return new CameraPermissionController(activity, listener, type, requestCode);
    }
}
