package gr.dorvovik.whatsup.listeners;

import app.listeners.PermissionCallback;

/**
 * The answer to one runtime permission request: granted, denied, or denied for good (the system
 * no longer asks). A screen overrides only the answers that it acts on.
 */
public interface PermissionListener extends PermissionCallback {

    default void onGranted() {
    }

    default void onDenied() {
    }

    default void onPermanentlyDenied() {
    }

    default void onShowRationale() {
    }

    @Override
    default void permissionsGranted() {
        onGranted();
    }

    @Override
    default void permissionsNotGranted() {
        onDenied();
    }

    @Override
    default void permissionCheckEnded() {
    }
}
