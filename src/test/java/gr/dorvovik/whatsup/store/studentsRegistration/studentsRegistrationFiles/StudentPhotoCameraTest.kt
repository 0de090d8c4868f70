package gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationFiles

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A photo taken for one of the student registration's files: the camera app is handed a content Uri
 * of the app's FileProvider (the manifest's provider for the authority that the screen names) for the
 * photo file in the app's pictures folder.
 */
@RunWith(RobolectricTestRunner::class)
class StudentPhotoCameraTest {

    @Test
    fun cameraGetsTheFileProvidersUriOfThePhoto() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A camera app on the device.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.example"; name = "camera.example.Capture" } })
        val screen = Robolectric.buildActivity(StudentsRegistrationFilesActivity::class.java).setup().get()

        // The file row's button, then "take photo" in the source dialog.
        screen.viewModel!!.onImageSelectionClicked(StudentFormFileProperties(fileId = "identity"))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()

        val capture = shadowOf(screen).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("gr.dorvovik.whatsup.fileProvider", output.authority)
        assertTrue(output.path, output.path!!.startsWith("/external_files/Pictures/"))
    }
}
