/*
 * Only a grant carries the permission type; the two denials take no argument.
 */
package unnamed;

/** Told how the user answered a permission request. */
public interface CameraPermissionListener {
    void onPermissionGranted(PermissionType permissionType);

    void onPermissionDenied();

    void onPermissionPermanentlyDenied();
}
