/*
 * Maps each enum value to its Android manifest permission string, kept in a package-private field.
 */
package unnamed;

import android.Manifest;

/** A runtime permission the app asks for. */
public enum PermissionType {
    ANDROID_CAMERA(Manifest.permission.CAMERA);

    final String permission;

    PermissionType(String permission) {
        this.permission = permission;
    }
}
