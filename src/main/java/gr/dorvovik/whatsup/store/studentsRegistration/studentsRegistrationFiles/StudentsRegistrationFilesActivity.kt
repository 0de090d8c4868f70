/*
 * Runs the file-attachment step of the student registration form. It hosts the shared view model's
 * screen, turns the screen's flow events into navigation, and, when a file is requested, gets an
 * image from the camera or gallery and hands it back as base64. A FileSelection event stores its
 * properties in pendingFileProperties and opens a source dialog. The camera path first creates a
 * temp file whose path is kept in imagePath, while the gallery path turns the picked URI into a
 * file path. Both paths end in setCompressedImage, which fills the stored properties and calls
 * onImageSelectionResult, so the properties must be stored before any picker result comes back.
 */
package gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationFiles

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.FileProvider
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.activities.StudentFormTermsActivity
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties
import du.StudentsRegistrationFilesScreen
import gr.dorvovik.whatsup.Utils.ImageUtils
import app.util3.PermissionChecker
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class StudentsRegistrationFilesActivity :
    BaseComponentActivity<StudentFormFilesViewModel>() {

    private fun initViewModel() {
        setKmmContent(KmmViewModel(StudentFormFilesViewModel())) {
            // The screen reports every user action back through updateFlow, which is the only link
            // from the screen to navigation in this activity.
            StudentsRegistrationFilesScreen(this, this@StudentsRegistrationFilesActivity::updateFlow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun updateFlow(event: StudentFormFilesFlow) {
        when (event) {
            // Finishing after completion goes to the home screen, while Close and GoBack only
            // finish this activity and return to whatever screen lies beneath it.
            StudentFormFilesFlow.CloseAfterCompletion -> navigateHome()
            StudentFormFilesFlow.Close -> finish()
            is StudentFormFilesFlow.FileSelection -> showImageSourceDialog(event.infoProps)
            StudentFormFilesFlow.GoBack -> finish()
            StudentFormFilesFlow.OpenTerms -> openTerms()
        }
    }

    private fun openTerms() {
        val intent = Intent(this, StudentFormTermsActivity::class.java)

        // Only RESULT_OK marks the terms as accepted; backing out of the terms screen leaves the
        // view model unchanged, and nothing is called when viewModel is null.
        startIntentForResult(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel?.onAcceptTermsClicked()
            }
        }
    }

    // Home screen
    private fun navigateHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity in the task has the activities
        // above it removed and is reused with the new intent, so no second copy is created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    /* IMAGE SOURCE DIALOG */

    // Pending file properties for pick results.
    private var pendingFileProperties: StudentFormFileProperties? = null

    /**
     * Show dialog to select image source.
     */
    private fun showImageSourceDialog(props: StudentFormFileProperties) {
        // Every later picker result is applied to these properties, so a second FileSelection
        // before a result arrives redirects that result to the newer properties.
        pendingFileProperties = props

        val items = arrayOf<CharSequence>(
            DSQApplication.getInstance().resources.getString(R.string.takePhoto),
            DSQApplication.getInstance().resources.getString(R.string.chooseLibrary),
            DSQApplication.getInstance().resources.getString(R.string.cancelButton),
        )

        AlertDialog.Builder(this@StudentsRegistrationFilesActivity)
            .setTitle(DSQApplication.getInstance().resources.getString(R.string.select_photo))
            .setItems(items) { dialog, item ->
                when (items[item]) {
                    DSQApplication.getInstance().resources.getString(R.string.takePhoto) -> requestCameraCapture()
                    DSQApplication.getInstance().resources.getString(R.string.chooseLibrary) -> requestGalleryAccess()
                    DSQApplication.getInstance().resources.getString(R.string.cancelButton) -> dialog.dismiss()
                }
                // Every choice, Cancel included, closes the dialog here.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Set by createImageFile before the camera starts, read by onPhotoCaptured, and cleared after
     * a successful encode.
     */
    private var imagePath: String? = null

    /**
     * Set selected image as base64 and notify ViewModel.
     */
    private fun setCompressedImage(compressedImagePath: String) {
        try {
            // An OutOfMemoryError while encoding skips the view model call and leaves imagePath
            // set.
            val getStringImage = ImageUtils.encodeFileToBase64(compressedImagePath)
            pendingFileProperties?.imageBase64String = getStringImage

            // With no pending properties, the encoded string is dropped and the view model is not
            // called.
            pendingFileProperties?.let { props ->
                viewModel?.onImageSelectionResult(props)
            }

            imagePath = null
        } catch (e: OutOfMemoryError) {
            println(e)
        }
    }

    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.all { it }) {
            launchCamera()
        }
    }

    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val allGranted = permissions.values.all { it }
        if (allGranted) {
            launchGalleryPicker()
        }
    }

    private val mediaPickerLauncher =
        registerForActivityResult(PickVisualMedia()) { uri ->
            uri?.let { resolvePathFromUri(it) }
        }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.data?.let { uri ->
                    resolvePathFromUri(uri)
                }
            }
        }

    private fun requestCameraCapture() {
        if (PermissionChecker.hasCameraPermission(this)) {
            launchCamera()
            return
        }
        requestCameraPermission()
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(PermissionChecker.getCameraPermissions())
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no app that can take pictures, the request ends with no message.
        if (takePictureIntent.resolveActivity(packageManager) == null) {
            return
        }

        val photoFile: File? = try {
            // Besides creating the file, this records its path in imagePath, which onPhotoCaptured
            // needs later.
            createImageFile()
        } catch (ex: IOException) {
            println(ex)
            null
        }

        if (photoFile == null) {
            return
        }

        // The camera app writes through a content URI that the FileProvider grants for this
        // app-private file, and the authority has to match the provider declared for the app.
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            "gr.dorvovik.whatsup.fileProvider",
            photoFile
        )

        // The full-size photo is written to photoFile, so the result intent's data is never read;
        // only the result code is checked.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        startIntentForResult(takePictureIntent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onPhotoCaptured()
            }
        }
    }

    private fun requestGalleryAccess() {
        if (PermissionChecker.hasMediaPermission(this)) {
            launchGalleryPicker()
            return
        }
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // From API 33 the system photo picker needs no storage permission, so the request is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchGalleryPicker()
            return
        }

        storagePermissionLauncher.launch(PermissionChecker.getImagePermissions())
    }

    private fun launchGalleryPicker() {
        // Below API 33 the older ACTION_PICK intent on external images is used, and it returns its
        // URI in the result intent's data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchMediaPicker()
            return
        }

        launchGalleryIntent()
    }

    private fun launchMediaPicker() {
        mediaPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    private fun launchGalleryIntent() {
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryLauncher.launch(pickPhoto)
    }

    private fun onPhotoCaptured() {
        // If no path was recorded, the capture result is ignored.
        val imagePath = imagePath ?: return
        setCompressedImage(ImageUtils.scaleAndSaveBitmap(imagePath))
    }

    private fun resolvePathFromUri(uri: Uri) {
        // The DATA column gives a filesystem path, which ImageUtils needs in place of a content
        // URI.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, filePathColumn, null, null, null)
        if (cursor != null) {
            val hasRow = cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // An empty result or an absent column (getColumnIndex gives -1) yields a null path,
            // and a null path ends the flow with no image sent.
            val picturePath = if (hasRow && columnIndex >= 0) cursor.getString(columnIndex) else null
            // The cursor is closed before the slower scaling and encoding begin.
            cursor.close()
            if (picturePath != null) {
                setCompressedImage(ImageUtils.scaleAndSaveBitmap(picturePath))
            }
        }
    }

    /**
     * Create temporary image file for camera capture.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // If this is null, createTempFile falls back to the system temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique random part between the prefix and ".jpg", so two
        // captures within the same second still get different files.
        val image = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        imagePath = image.absolutePath
        return image
    }
}
