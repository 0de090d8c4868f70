/*
 * Connects a WebView page's camera needs to Android runtime permissions and the system camera app.
 * A page request that includes video capture is granted once the CAMERA permission is held, asking
 * the user first if needed. A file chooser with capture enabled stores its callback, asks for
 * CAMERA, then creates a temp PNG in the external cache and shares it through a FileProvider URI.
 * The camera app writes to that file, and handleCameraResult answers the stored callback. The two
 * pending fields are shared across these steps and cleared once the callback is answered.
 */
package webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import gr.dorvovik.whatsup.activities.DebugActivity
import app.listeners.PermissionCallback
import app.util3.DateUtils
import java.io.File
import java.io.IOException

class CameraWebChromeClient(private val activity: DebugActivity?) : WebChromeClient() {

    /**
     * Chooser callback held from onShowFileChooser until a permission denial or the camera result
     * answers it.
     */
    private var pendingFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI the camera app writes into; set in launchCamera and read and cleared in
     * handleCameraResult.
     */
    private var pendingCameraUri: Uri? = null

    override fun onPermissionRequest(request: PermissionRequest?) {
        // A request that lists video capture among other resources still comes here, but only
        // video capture is granted; requests without it fall to the superclass default, which
        // denies them.
        if (request?.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true) {
            grantCameraPermission(request)
        } else {
            super.onPermissionRequest(request)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Returning false leaves the chooser to WebView's default handling; returning true means
        // this client must answer the callback itself.
        if (fileChooserParams?.isCaptureEnabled == true) {
            // An older chooser that is still open gets null first, so it is not left waiting once
            // the new callback replaces it.
            pendingFilePathCallback?.let {
                it.onReceiveValue(null)
                pendingFilePathCallback = null
            }
            pendingFilePathCallback = filePathCallback
            requestCameraPermission(activity)
            return true
        }
        return false
    }

    private fun grantCameraPermission(request: PermissionRequest?) {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The grant covers only video capture, once CAMERA is already held.
                request?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                // Without CAMERA the activity asks the user, and the page's request stays open
                // until one of these callbacks grants or denies it.
                it.requestPermission(
                    Manifest.permission.CAMERA,
                    object : PermissionCallback {
                        override fun permissionsGranted() {
                            request?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        }

                        override fun permissionCheckEnded() {
                        }

                        override fun permissionsNotGranted() {
                            request?.deny()
                        }
                    },
                )
            }
        }
    }

    private fun requestCameraPermission(activity: DebugActivity?) {
        activity?.requestPermission(
            Manifest.permission.CAMERA,
            object : PermissionCallback {
                override fun permissionsGranted() {
                    launchCamera(activity)
                }

                override fun permissionCheckEnded() {
                }

                override fun permissionsNotGranted() {
                    // Null tells the page that no file was chosen.
                    pendingFilePathCallback?.onReceiveValue(null)
                    pendingFilePathCallback = null
                }
            },
        )
    }

    /**
     * The name is a fixed prefix plus the current time in milliseconds, and createTempFile adds
     * its own random part. An IOException is printed and turns into null.
     */
    private fun createImageFile(activity: DebugActivity?) =
        try {
            File.createTempFile(
                "temp_image_" + DateUtils.currentTimeMillis(),
                ".png",
                activity?.externalCacheDir,
            )
        } catch (ex: IOException) {
            println(ex.message.orEmpty())
            null
        }

    private fun launchCamera(activity: DebugActivity?) {
        val safeActivity = activity ?: return

        // If the file cannot be created, the camera is not launched.
        createImageFile(safeActivity)?.also { photoFile ->
            pendingCameraUri = FileProvider.getUriForFile(
                safeActivity,
                "${safeActivity.packageName}.fileProvider",
                photoFile,
            )
            // EXTRA_OUTPUT makes the camera app write the full image to the FileProvider URI
            // rather than return a thumbnail. getUriForFile needs a provider registered under
            // packageName plus ".fileProvider".
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri)
            }
            safeActivity.launchForResult(intent) { result ->
                handleCameraResult(result)
            }
        }
    }

    private fun handleCameraResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // A successful capture delivers a one-element array holding the URI; the empty
                // array is used only when no URI was stored.
                pendingCameraUri?.let { uri ->
                    pendingFilePathCallback?.onReceiveValue(arrayOf(uri))
                } ?: pendingFilePathCallback?.onReceiveValue(arrayOf())

                pendingFilePathCallback = null
                pendingCameraUri = null
            }
            // Cancelling delivers an empty array and clears both fields, so the next chooser
            // starts clean.
            Activity.RESULT_CANCELED -> {
                pendingFilePathCallback?.onReceiveValue(arrayOf())
                pendingFilePathCallback = null
                pendingCameraUri = null
            }
        }
    }
}
