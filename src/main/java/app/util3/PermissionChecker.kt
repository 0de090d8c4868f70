/*
 * Answers whether the app holds camera or image-reading permission and supplies the permission
 * arrays to request for the device's API level. From API 33 (TIRAMISU) image access means
 * READ_MEDIA_IMAGES, below it READ_EXTERNAL_STORAGE. The check methods return false for a null
 * context or a missing grant and true when granted.
 */
package app.util3

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionChecker {
    private val mediaImagesPermissions = arrayOf(
        "android.permission.READ_MEDIA_IMAGES"
    )
    private val storagePermissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE"
    )
    /**
     * Camera arrays list CAMERA first; the getters return these array instances directly, so
     * callers should not modify them.
     */
    private val mediaPermissionsWithCamera = arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"
    )
    private val storagePermissionsWithCamera = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * When the grant is missing, context is cast to Activity before returning false, so a
     * non-Activity context then throws ClassCastException.
     */
    @JvmStatic
    fun hasCameraPermission(context: Context?):Boolean
    {
        if (context == null) {
            return false
        }
        return if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                "android.permission.CAMERA"
            )
            return false
        } else {
            true
        }
    }
    /**
     * Dispatches on the running API level, since the image permission differs from API 33 on.
     */
    @JvmStatic
    fun hasMediaPermission(context: Context?):Boolean
    {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasMediaImagesPermission(context)
        } else {
            hasLegacyStoragePermission(context)
        }
    }

    private fun hasLegacyStoragePermission(context: Context?):Boolean
    {
        if (context == null) {
            return false
        }
        return if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                "android.permission.READ_EXTERNAL_STORAGE"

            )
            return false
        } else {
            true
        }
    }

    /**
     * Returns the set that matches hasMediaPermission's choice, so a request after a false check
     * asks for the permission that check tested.
     */
    @JvmStatic
    fun getCameraPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPermissionsWithCamera
        } else {
            storagePermissionsWithCamera
        }
    }

    @JvmStatic
    fun getImagePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaImagesPermissions
        } else {
            storagePermissions
        }
    }
    /**
     * The inner SDK check means that, called directly below API 33 with a non-null context, this
     * returns true.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    fun hasMediaImagesPermission(context: Context?):Boolean
    {
        if (context == null) {
            return false
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context,
                "android.permission.READ_MEDIA_IMAGES"
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, "android.permission.READ_MEDIA_IMAGES")
            return false
        } else {
            true
        }
    }

}
