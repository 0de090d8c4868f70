/*
 * Reports whether permissions were granted, and when the permission check ends.
 */
package app.listeners;

public interface PermissionCallback {

    void permissionsGranted();

    void permissionsNotGranted();

    void permissionCheckEnded();

}
