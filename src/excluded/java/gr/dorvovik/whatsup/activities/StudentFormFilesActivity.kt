/*
 * Collects photos of identity and supporting documents for a student form and uploads them
 * together with the form's personal details. onCreate reads a sticky StudentFormDetailsModel. Its
 * hasPassportOrIdentity and hasDoubleTypePass values decide the labels, the tutorial pictures and
 * which requestFileName fields are set, and those fields in turn decide which image slots are
 * required. Tapping a slot marks it pending and opens a camera or gallery chooser; the returned
 * image is scaled, Base64-encoded and stored in the first pending slot, after which the submit
 * button is re-evaluated. Submitting first posts the details, then uploads the images one at a
 * time through chained callbacks that use uploadedImages to skip finished slots. Every ending path
 * deletes the image cache and finishes with RESULT_OK.
 */
package gr.dorvovik.whatsup.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import app.binding.StudentFormFilesBinding
import app.config.AppConfigStore
import app.listeners.CloseCallback
import app.listeners.DialogListener2
import app.listeners.PermissionCallback
import app.listeners.TermsDialogCallback
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.CustomDialogModel
import gr.dorvovik.whatsup.models.StudentFormDetailsModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ErrorResponse
import gr.dorvovik.whatsup.Services.ResultCallback
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse
import app.util3.ConfigEventLogger
import app.util3.ConnectivityUtils
import app.util3.DialogFactory
import gr.dorvovik.whatsup.Utils.ImageUtils
import app.util3.PermissionChecker
import app.util3.PreferencesHelper
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class StudentFormFilesActivity : DebugActivity() {

  /**
   * Nullable, so every view access below goes through safe calls and does nothing if the binding
   * is missing.
   */
  private var binding: StudentFormFilesBinding? = null
  /**
   * Set once in onCreate. The code branches on hasPassportOrIdentity values 1, 2 and 3 and on
   * hasDoubleTypePass values 0, 1 and 2; other values leave labels and file names unset.
   */
  private var studentFormDetails: StudentFormDetailsModel? = null
  /**
   * File names sent with each upload. A slot can only enable submit or be uploaded when its name
   * is non-null, so the flow setup marks which slots are in use by filling these. Names 1 and 2
   * come from setupDocumentFlow, names 3 and 4 from setupFormLayout.
   */
  private var requestFileName1: String? = null
  private var requestFileName2: String? = null
  private var requestFileName3: String? = null
  private var requestFileName4: String? = null
  /**
   * Written by the flow setup methods and read by the info button listeners when clicked, so the
   * dialogs show the texts of the chosen flow.
   */
  private var dialogMessage: String? = null
  private var dialogTitle: String? = null
  private var dialogBackTitle: String? = null
  /**
   * Set by createImageFile just before the camera starts and read when the camera result returns.
   * It is cleared only after the image has been encoded successfully.
   */
  private var currentPhotoPath: String? = null
  /**
   * Marks which slot the next returned image belongs to. onImageSelected checks the flags in the
   * order front, back, third, fourth and fills only the first one that is true.
   */
  private var frontPhotoPending = false
  private var backPhotoPending = false
  private var thirdPhotoPending = false
  private var fourthPhotoPending = false
  /**
   * Base64 contents of each slot. They stay null until an image has been picked for that slot.
   */
  private var frontImage: String? = null
  private var backImage: String? = null
  private var thirdImage: String? = null
  private var fourthImage: String? = null
  /**
   * Drawables for the front and back tutorial dialogs; -1 is passed when there is no picture to
   * show.
   */
  private var frontImageResource = -1
  private var backImageResource = -1
  /**
   * Base64 strings that have been uploaded during this submission. The upload chains compare slot
   * contents against this list to decide what to send next.
   */
  private val uploadedImages = ArrayList<String?>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = StudentFormFilesBinding.inflate(layoutInflater)
    setContentView(binding?.root)

    // The details must be posted as a sticky event before this screen starts. Without them the
    // activity finishes at once, so none of the setup runs with null details.
    studentFormDetails = EventBus.getDefault().getStickyEvent(StudentFormDetailsModel::class.java)
    if (studentFormDetails == null) {
      finish()
      return
    }

    setupFormLayout()
    setupBackButton()
    setupDocumentFlow()
    setupImageClickListeners()
  }

  /**
   * Starts with submit disabled. hasDoubleTypePass 1 shows the second part with only the third
   * slot named; 2 names both the third and fourth slots; 0 leaves names 3 and 4 null, so those
   * slots are never required or uploaded.
   */
  private fun setupFormLayout() {
    binding?.submitButton?.setText(getString(R.string.student_form_complete))
    binding?.submitButton?.setEnabledState(false, true)

    // Value 2 uses the single-image flow set in setupPassportFlow, so the second text row is
    // hidden.
    if (studentFormDetails?.hasPassportOrIdentity == 2) {
      binding?.linearLayoutText2?.visibility = View.GONE
    }

    if (studentFormDetails?.hasDoubleTypePass == 1) {
      binding?.formSecondPart?.visibility = View.VISIBLE
      binding?.linearLayoutText4?.visibility = View.GONE
      requestFileName3 = getString(R.string.request_filename3)
    } else if (studentFormDetails?.hasDoubleTypePass == 2) {
      binding?.formSecondPart?.visibility = View.VISIBLE
      requestFileName3 = getString(R.string.request_filename3)
      requestFileName4 = getString(R.string.request_filename4)
    }
  }

  private fun setupBackButton() {
    binding?.closeButtonWrapper?.setOnClickListener { onBackPressed() }
  }

  private fun setupDocumentFlow() {
    // There is no else branch. For any value other than 1, 2 or 3, requestFileName1 stays null,
    // isFilledPair fails for the front slot, and submit is never enabled.
    when (studentFormDetails?.hasPassportOrIdentity) {
      1 -> setupIdFlow()
      2 -> setupPassportFlow()
      3 -> setupParamoniFlow()
    }
    setupInfoButtons()
  }

  /**
   * Names both the front and back slots, so both are required by updateSubmitStateDoubleType and
   * both are uploaded.
   */
  private fun setupIdFlow() {
    binding?.textviewFirst?.setText(getString(R.string.student_file_id))
    binding?.textviewSecond?.setText(getString(R.string.student_file_back_id))
    setDialogTexts(
        getString(R.string.dialog_id_front_title),
        getString(R.string.dialog_id_back_title),
        getString(R.string.dialog_tutorial_message))
    setImageResources(R.drawable.id_card_front, R.drawable.id_card_back)
    requestFileName1 = getString(R.string.request_filename1)
    requestFileName2 = getString(R.string.request_filename2)
  }

  /**
   * Names only the front slot and passes -1 for the back picture. The back slot is never required
   * or uploaded in this flow.
   */
  private fun setupPassportFlow() {
    binding?.textviewFirst?.setText(getString(R.string.student_file_passport))
    setDialogTexts(getString(R.string.dialog_passport_title), null, null)
    setImageResources(R.drawable.passport_placeholder, -1)
    requestFileName1 = getString(R.string.request_filename1)
  }

  /**
   * Names the front and back slots like the ID flow, but shows a picture only for the front.
   */
  private fun setupParamoniFlow() {
    binding?.textviewFirst?.setText(getString(R.string.student_file_paramoni))
    binding?.textviewSecond?.setText(getString(R.string.student_file_back_paramoni))
    setDialogTexts(
        getString(R.string.dialog_paramonis_front_title),
        getString(R.string.dialog_paramonis_back_title),
        getString(R.string.dialog_paramonis_back_message))
    requestFileName1 = getString(R.string.request_filename1)
    requestFileName2 = getString(R.string.request_filename2)
    setImageResources(R.drawable.adeia_paramonis_placeholder, -1)
  }

  private fun setDialogTexts(dialogTitle: String?, dialogBackTitle: String?, dialogMessage: String?) {
    this.dialogTitle = dialogTitle
    this.dialogBackTitle = dialogBackTitle
    this.dialogMessage = dialogMessage
  }

  private fun setImageResources(frontImageResource: Int, backImageResource: Int) {
    this.frontImageResource = frontImageResource
    this.backImageResource = backImageResource
  }

  private fun setupInfoButtons() {
    // Reads dialogTitle and frontImageResource when clicked. The message is always the generic
    // tutorial text, not dialogMessage.
    binding?.infoImage?.setOnClickListener {
      DialogFactory.showTutorialDialog(
          WeakReference(this),
          -1,
          frontImageResource,
          dialogTitle,
          getString(R.string.dialog_tutorial_message),
          getString(R.string.dialog_tutorial_button),
          null)
    }
    // Uses dialogMessage, which the passport flow leaves null.
    binding?.infoImage2?.setOnClickListener {
      DialogFactory.showTutorialDialog(WeakReference(this),
          -1,
          backImageResource,
          dialogBackTitle,
          dialogMessage,
          getString(R.string.dialog_tutorial_button),
          null)
    }
    // The third and fourth info dialogs use fixed texts and no picture, whatever flow is active.
    binding?.infoImage3?.setOnClickListener {
      DialogFactory.showTutorialDialog(
          WeakReference(this),
          -1,
          -1,
          getString(R.string.dialog_placeholder_front_title),
          getString(R.string.dialog_placeholder_front_message),
          getString(R.string.dialog_tutorial_button),
          null)
    }
    binding?.infoImage4?.setOnClickListener {
      DialogFactory.showTutorialDialog(
          WeakReference(this),
          -1,
          -1,
          getString(R.string.dialog_placeholder_back_title),
          getString(R.string.dialog_paramonis_back_message),
          getString(R.string.dialog_tutorial_button),
          null)
    }
  }

  private fun setupImageClickListeners() {
    // show() does not block, so the pending flag is set before the user picks a source. Choosing
    // cancel clears it again. Dismissing the dialog another way leaves it set, and because front
    // is checked first, a later image goes to the earliest slot still pending.
    binding?.addImage?.setOnClickListener {
      showImageSourceDialog()
      frontPhotoPending = true
    }
    binding?.addImage2?.setOnClickListener {
      showImageSourceDialog()
      backPhotoPending = true
    }
    binding?.addImage3?.setOnClickListener {
      showImageSourceDialog()
      thirdPhotoPending = true
    }
    binding?.addImage4?.setOnClickListener {
      showImageSourceDialog()
      fourthPhotoPending = true
    }
  }

  private fun showImageSourceDialog() {
    val options = arrayOf<CharSequence>(resources.getString(R.string.takePhoto),
        resources.getString(R.string.chooseLibrary),
        resources.getString(R.string.cancelButton))
    val builder = AlertDialog.Builder(this)
    builder.setTitle(resources.getString(R.string.select_photo))
    // Matches the tapped item by comparing its label with the resource strings, not by its index.
    builder.setItems(options) { dialog, item ->
      if (options[item] == resources.getString(R.string.takePhoto)) {
        // With the permission granted, the camera starts at once; otherwise the request callback
        // decides.
        if (PermissionChecker.hasCameraPermission(this@StudentFormFilesActivity)) {
          launchCamera()
        } else {
          requestCameraPermission()
        }
      } else if (options[item] == resources.getString(R.string.chooseLibrary)) {
        if (PermissionChecker.hasMediaPermission(this@StudentFormFilesActivity)) {
          launchGallery()
        } else {
          requestGalleryPermission()
        }
      } else if (options[item] == resources.getString(R.string.cancelButton)) {
        // Cancel clears every pending flag, not only the slot just tapped.
        frontPhotoPending = false
        backPhotoPending = false
        thirdPhotoPending = false
        fourthPhotoPending = false
        dialog.dismiss()
      }
    }
    builder.show()
  }

  private fun requestCameraPermission() {
    // launchCamera runs from both permissionsGranted and permissionCheckEnded;
    // permissionsNotGranted does nothing and leaves the pending flag set.
    requestPermissions(PermissionChecker.getCameraPermissions(), object : PermissionCallback {
      override fun permissionsGranted() {
        launchCamera()
      }

      override fun permissionsNotGranted() {}

      override fun permissionCheckEnded() {
        launchCamera()
      }
    })
  }

  private fun requestGalleryPermission() {
    // Same pattern for the gallery: it launches from the granted callback and from the check-ended
    // callback.
    requestPermissions(PermissionChecker.getImagePermissions(), object : PermissionCallback {
      override fun permissionsGranted() {
        launchGallery()
      }

      override fun permissionsNotGranted() {}

      override fun permissionCheckEnded() {
        launchGallery()
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request codes are 1 for camera, 2 for gallery and 3 for the terms screen. Cancelled camera
    // or gallery results clear the pending flags.
    if (resultCode == RESULT_OK && requestCode == 1) {
      processCameraResult()
    } else if (resultCode == RESULT_OK && requestCode == 2) {
      processGalleryResult(data)
    } else if (resultCode != RESULT_OK && (requestCode == 1 || requestCode == 2)) {
      frontPhotoPending = false
      backPhotoPending = false
      thirdPhotoPending = false
      fourthPhotoPending = false
    } else if (resultCode == RESULT_OK && requestCode == 3) {
      // An OK result from the terms screen submits directly, without showing the acceptance dialog
      // again.
      submitForm()
    }
  }

  private fun processCameraResult() {
    // Does nothing if no path was recorded. Otherwise the file the camera wrote to is scaled into
    // a new file, and that file is encoded.
    currentPhotoPath?.let { path ->
      val compressedImagePath = ImageUtils.scaleAndSaveBitmap(path)
      processCompressedImage(compressedImagePath)
    }
  }

  /**
   * Resolves the picked content URI to a file path through the MediaStore DATA column. If there is
   * no data, no cursor, no row or no such column, nothing is stored and the pending flag stays
   * set.
   */
  private fun processGalleryResult(data: Intent?) {
    if (data != null) {
      val contentURI = data.data
      if (contentURI != null) {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(contentURI, filePathColumn, null, null, null)
        if (cursor == null) return
        // use closes the cursor even if reading it throws.
        val picturePath = cursor.use {
          val columnIndex = it.getColumnIndex(filePathColumn[0])
          if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
        }
        if (picturePath != null) {
          val compressedImagePath = ImageUtils.scaleAndSaveBitmap(picturePath)
          processCompressedImage(compressedImagePath)
        }
      }
    }
  }

  private fun launchCamera() {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // If no app can handle the capture intent, or the temp file cannot be created, nothing is
    // launched and the pending flag stays set.
    if (takePictureIntent.resolveActivity(packageManager) != null) {
      var photoFile: File? = null
      try {
        photoFile = createImageFile()
      } catch (ex: IOException) {
        System.out.println(ex)
      }
      if (photoFile != null) {
        // The authority string has to match a FileProvider declared for this app, or getUriForFile
        // throws.
        val photoURI = FileProvider.getUriForFile(this, "gr.dorvovik.whatsup.fileProvider", photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, 1)
      }
    }
  }

  private fun launchGallery() {
    try {
      val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
      startActivityForResult(pickImageIntent, 2)
    } catch (e: Exception) {
      System.out.println(e)
    }
  }

  private fun createImageFile(): File {
    // The name is "JPEG_" plus this timestamp plus "_", and createTempFile adds a unique suffix
    // before ".jpg". If getExternalFilesDir returns null, createTempFile uses the default temp
    // directory.
    @SuppressLint("SimpleDateFormat") val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir: File? = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    val imageFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
    currentPhotoPath = imageFile.absolutePath
    return imageFile
  }

  /**
   * Encodes the scaled file and hands the string to onImageSelected. An OutOfMemoryError during
   * encoding shows a dialog, and either of its buttons finishes the activity.
   */
  private fun processCompressedImage(compressedImagePath: String) {
    try {
      val encoded = ImageUtils.encodeFileToBase64(compressedImagePath)
      onImageSelected(encoded)
      currentPhotoPath = null
    } catch (e: OutOfMemoryError) {
      System.out.println(e)
      DialogFactory.showTutorialDialog(
          WeakReference(this),
          -1,
          -1,
          getString(R.string.app_name),
          getString(R.string.formMemoryErrorMessage),
          getString(R.string.ok_short_button),
          object : CloseCallback {
            override fun okButtonPressed() {
              finish()
            }

            override fun onCancel() {
              finish()
            }
          })
    }
  }

  /**
   * Stores the image in the first pending slot and clears only that flag. With no flag set the
   * image is dropped, but the submit state is still recomputed.
   */
  private fun onImageSelected(base64Image: String?) {
    if (frontPhotoPending) {
      frontImage = base64Image
      frontPhotoPending = false
      markImageDone(binding?.addImage)
    } else if (backPhotoPending) {
      backImage = base64Image
      backPhotoPending = false
      markImageDone(binding?.addImage2)
    } else if (thirdPhotoPending) {
      thirdImage = base64Image
      thirdPhotoPending = false
      markImageDone(binding?.addImage3)
    } else if (fourthPhotoPending) {
      fourthImage = base64Image
      fourthPhotoPending = false
      markImageDone(binding?.addImage4)
    }
    updateSubmitState()
  }

  /**
   * Shows the success icon and makes the slot unclickable, so a filled slot cannot be picked
   * again.
   */
  private fun markImageDone(imageView: ImageView?) {
    imageView?.setImageResource(R.drawable.green_success_with_margin)
    imageView?.isClickable = false
  }

  /**
   * Disables submit first and re-enables it only when all required slots are filled, so the button
   * always reflects the current slots. It also rebinds the click listener each time.
   */
  private fun updateSubmitState() {
    binding?.submitButton?.setEnabledState(false, true)
    setupSubmitButton()
    if (studentFormDetails?.hasPassportOrIdentity == 2) {
      updateSubmitStatePassport()
    } else {
      updateSubmitStateDoubleType()
    }
  }

  /**
   * The passport flow never requires the back slot. The required slots are front for 0, front and
   * third for 1, and front, third and fourth for 2. Any other value leaves submit disabled.
   */
  private fun updateSubmitStatePassport() {
    if (studentFormDetails?.hasDoubleTypePass == 0) {
      if (isFilledPair(requestFileName1, frontImage)) {
        binding?.submitButton?.setEnabledState(true, true)
      }
    } else if (studentFormDetails?.hasDoubleTypePass == 1) {
      if (isFilledPair(requestFileName1, frontImage) && isFilledPair(
              requestFileName3,
              thirdImage)) {
        binding?.submitButton?.setEnabledState(true, true)
      }
    } else if (studentFormDetails?.hasDoubleTypePass == 2) {
      if (isFilledPair(requestFileName1, frontImage) && isFilledPair(
              requestFileName3,
              thirdImage) && isFilledPair(requestFileName4, fourthImage)) {
        binding?.submitButton?.setEnabledState(true, true)
      }
    }
  }

  /**
   * The other flows always require front and back. For example, with hasDoubleTypePass 1, submit
   * enables only after front, back and third each hold an image and have a non-empty name.
   */
  private fun updateSubmitStateDoubleType() {
    if (studentFormDetails?.hasDoubleTypePass == 0) {
      if (isFilledPair(requestFileName1, frontImage) && isFilledPair(
              requestFileName2,
              backImage)) {
        binding?.submitButton?.setEnabledState(true, true)
      }
    } else if (studentFormDetails?.hasDoubleTypePass == 1) {
      if (isFilledPair(requestFileName1, frontImage) && isFilledPair(
              requestFileName2,
              backImage) && isFilledPair(requestFileName3, thirdImage)) {
        binding?.submitButton?.setEnabledState(true, true)
      }
    } else if (studentFormDetails?.hasDoubleTypePass == 2) {
      if (isFilledPair(requestFileName1, frontImage) && isFilledPair(
              requestFileName2,
              backImage) && isFilledPair(requestFileName3, thirdImage) && isFilledPair(
              requestFileName4,
              fourthImage)) {
        binding?.submitButton?.setEnabledState(true, true)
      }
    }
  }

  /**
   * True only when both the file name and the image string are non-null and non-empty.
   */
  private fun isFilledPair(imageFileType: String?, imageBase64: String?): Boolean {
    return !(imageFileType == null || imageFileType.isEmpty()) && !(imageBase64 == null || imageBase64.isEmpty())
  }

  private fun setupSubmitButton() {
    binding?.submitButton?.setOnClickListener {
      // The connectivity result selects between submitting directly and showing the three-button
      // terms dialog first.
      if (!ConnectivityUtils.isConnected()) {
        submitForm()
      } else {
        DialogFactory.showThreeButtonDialog(WeakReference(this),
            -1,
            CustomDialogModel(getString(R.string.contest_terms_acceptance_title),
                getString(R.string.terms_acceptance_message),
                getString(R.string.accept_terms_text),
                getString(R.string.show_button),
                resources.getString(R.string.cancelButton)),
            object : TermsDialogCallback {
              // Accepting stores the seen-terms flag and then submits.
              override fun leftButtonPressed() {
                PreferencesHelper.setBooleanPref(true,
                    "gr.dorvovik.whatsup.userHasSeenStudentFormTerms",
                    "gr.dorvovik.whatsup.userHasSeenStudentFormTerms")
                submitForm()
              }

              // Opens the terms screen for request code 3; onActivityResult submits when it
              // returns OK.
              override fun middleButtonPressed() {
                val intent = Intent(this@StudentFormFilesActivity, StudentFormTermsActivity::class.java)
                startActivityForResult(intent, 3)
              }

              override fun rightButtonPressed() {}

              override fun onCancel() {}
            })
      }
    }
  }

  /**
   * Shows progress and then picks the request pair. The pre-exams flag chooses the short details
   * call with the back-only chain; otherwise the full call is used with the back, third, fourth
   * chain. Each chain hides progress on every ending path.
   */
  private fun submitForm() {
    showProgress()
    if (AppConfigStore.getInstance().isStudentFormPreExams) {
      submitPassportOrIdentity()
    } else {
      submitFullForm()
    }
  }

  /**
   * Runs only when the front slot is filled. It posts the personal details, and on success uses
   * the returned participantID to upload the front image. An error dialog cleans up and finishes;
   * a failure dialog has no callback, so the user stays on the screen and can submit again.
   */
  private fun submitPassportOrIdentity() {
    if (isFilledPair(requestFileName1, frontImage)) {
      val details = studentFormDetails ?: return
      val authToken = AppConfigStore.getInstance().authToken
      val firstName = details.firstName
      val lastName = details.lastName
      val birthDate = details.birthDate
      val hasPassportOrIdentity = details.hasPassportOrIdentity
      val identityNumber = details.identityNumber
      val msisdn = details.msisdn
      val email = details.email
      ApiServiceCalls.getStudentFormDetails2(authToken,
          firstName,
          lastName,
          birthDate,
          hasPassportOrIdentity,
          identityNumber,
          msisdn,
          email,
          object : ResultCallback<StudentFormBaseResponse?>() {
            override fun onError(error: ErrorResponse?) {
              super.onError(error)
              hideProgress()
              val appErrorMessage = ApiServiceCalls.getErrorMessage(error)
              DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                  -1,
                  -1,
                  getString(R.string.failure_alert_title),
                  appErrorMessage,
                  getString(R.string.ok_short_button),
                  object : CloseCallback {
                    override fun okButtonPressed() {
                      deleteImageCacheAndFinish()
                    }

                    override fun onCancel() {
                      deleteImageCacheAndFinish()
                    }
                  })
            }

            override fun onFailure(errorMessage: String?) {
              super.onFailure(errorMessage)
              hideProgress()
              DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                  -1,
                  -1,
                  getString(R.string.failure_alert_title),
                  errorMessage,
                  getString(R.string.ok_short_button),
                  null)
            }

            override fun onSuccess(response: StudentFormBaseResponse?) {
              super.onSuccess(response)
              if (response != null) {
                // frontImage and requestFileName1 are read when the response arrives, not when the
                // request was sent.
                submitSingleDocument(response.participantID, frontImage, requestFileName1)
              } else {
                hideProgress()
                DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                    -1,
                    -1,
                    getString(R.string.failure_alert_title),
                    getString(R.string.failure_alert_message),
                    getString(R.string.ok),
                    null)
              }
            }
          })
    }
  }

  /**
   * Uploads one image. An error cleans up and finishes. A failure offers a retry that repeats this
   * call with the same arguments, while cancel cleans up and finishes. On success the image is
   * recorded as uploaded and the chain moves on.
   */
  private fun submitSingleDocument(participantId: Int, imageBase64: String?, fileName: String?) {
    ApiServiceCalls.getStudentFormFiles(participantId,
        AppConfigStore.getInstance().authToken,
        imageBase64,
        fileName,
        object : ResultCallback<StudentFormBaseResponse?>() {
          override fun onError(error: ErrorResponse?) {
            hideProgress()
            DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                -1,
                -1,
                getString(R.string.failure_alert_title),
                error?.appErrorMessage,
                getString(R.string.ok_short_button),
                object : CloseCallback {
                  override fun okButtonPressed() {
                    deleteImageCacheAndFinish()
                  }

                  override fun onCancel() {
                    deleteImageCacheAndFinish()
                  }
                })
          }

          override fun onFailure(errorMessage: String?) {
            hideProgress()
            DialogFactory.showTwoButtonDialog(WeakReference(this@StudentFormFilesActivity),
                -1,
                getString(R.string.failure_alert_title),
                getString(R.string.failure_alert_message),
                getString(R.string.cancelButton),
                getString(R.string.reward_bottom_sheet_try_again),
                object : DialogListener2 {
                  override fun leftButtonPressed() {
                    deleteImageCacheAndFinish()
                  }

                  override fun onCancel() {
                    deleteImageCacheAndFinish()
                  }

                  override fun rightButtonPressed() {
                    showProgress()
                    submitSingleDocument(participantId, imageBase64, fileName)
                  }
                })
          }

          override fun onSuccess(response: StudentFormBaseResponse?) {
            super.onSuccess(response)
            if (response != null) {
              // Must be recorded before continuing, or submitWithUploadedImage would choose the
              // same back image again and loop.
              uploadedImages.add(imageBase64)
              submitWithUploadedImage(participantId)
            } else {
              hideProgress()
              DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                  -1,
                  -1,
                  getString(R.string.failure_alert_title),
                  getString(R.string.failure_alert_message),
                  getString(R.string.ok_short_button),
                  null)
            }
          }
        })
  }

  /**
   * This path only considers the back slot after the front. In the ID flow, the front upload leads
   * to a back upload; the next call finds backImage in uploadedImages and completes. In the
   * passport flow, requestFileName2 is null, so it completes right after the front.
   */
  private fun submitWithUploadedImage(participantId: Int) {
    if (!isImageUploaded(backImage)) {
      if (backImage != null && requestFileName2 != null) {
        submitSingleDocument(participantId, backImage!!, requestFileName2!!)
        return
      }
    }
    hideProgress()
    onFormCompleted()
  }

  private fun isImageUploaded(imageBase64: String?): Boolean {
    // Compares by string content. If two slots hold the same Base64 image, the second counts as
    // already uploaded and is skipped.
    return uploadedImages.contains(imageBase64)
  }

  /**
   * Same shape as submitPassportOrIdentity, but it sends the education and document fields too,
   * and on success starts the chain that can upload all four slots.
   */
  private fun submitFullForm() {
    if (isFilledPair(requestFileName1, frontImage)) {
      val details = studentFormDetails ?: return
      val authToken = AppConfigStore.getInstance().authToken
      val firstName = details.firstName
      val lastName = details.lastName
      val birthDate = details.birthDate
      val hasPassportOrIdentity = details.hasPassportOrIdentity
      val identityNumber = details.identityNumber
      val msisdn = details.msisdn
      val email = details.email
      val educationLevel = details.educationLevel
      val documentTypeID = details.documentTypeID
      val docRegistrationDate = details.docRegistrationDate
      ApiServiceCalls.getStudentFormDetailsFull2(authToken,
          firstName,
          lastName,
          birthDate,
          hasPassportOrIdentity,
          identityNumber,
          msisdn,
          email,
          educationLevel,
          documentTypeID,
          docRegistrationDate,
          docRegistrationDate,
          object : ResultCallback<StudentFormBaseResponse?>() {
            override fun onError(error: ErrorResponse?) {
              super.onError(error)
              hideProgress()
              val appErrorMessage = ApiServiceCalls.getErrorMessage(error)
              DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                  -1,
                  -1,
                  getString(R.string.failure_alert_title),
                  appErrorMessage,
                  getString(R.string.ok_short_button),
                  object : CloseCallback {
                    override fun okButtonPressed() {
                      deleteImageCacheAndFinish()
                    }

                    override fun onCancel() {
                      deleteImageCacheAndFinish()
                    }
                  })
            }

            override fun onFailure(errorMessage: String?) {
              super.onFailure(errorMessage)
              hideProgress()
              DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                  -1,
                  -1,
                  getString(R.string.failure_alert_title),
                  errorMessage,
                  getString(R.string.ok_short_button),
                  null)
            }

            override fun onSuccess(response: StudentFormBaseResponse?) {
              super.onSuccess(response)
              if (response != null) {
                submitDoubleDocument(response.participantID, frontImage, requestFileName1)
              } else {
                hideProgress()
                DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                    -1,
                    -1,
                    getString(R.string.failure_alert_title),
                    getString(R.string.failure_alert_message),
                    getString(R.string.ok_short_button),
                    null)
              }
            }
          })
    }
  }

  /**
   * Same handling as submitSingleDocument, but it uses the full upload call and continues with
   * submitMultipleDocuments.
   */
  private fun submitDoubleDocument(participantId: Int, imageBase64: String?, fileName: String?) {
    ApiServiceCalls.getStudentFormFilesFull(participantId,
        AppConfigStore.getInstance().authToken,
        imageBase64,
        fileName,
        object : ResultCallback<StudentFormBaseResponse?>() {
          override fun onError(error: ErrorResponse?) {
            hideProgress()
            DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                -1,
                -1,
                getString(R.string.failure_alert_title),
                error?.appErrorMessage,
                getString(R.string.ok_short_button),
                object : CloseCallback {
                  override fun okButtonPressed() {
                    deleteImageCacheAndFinish()
                  }

                  override fun onCancel() {
                    deleteImageCacheAndFinish()
                  }
                })
          }

          override fun onFailure(errorMessage: String?) {
            hideProgress()
            DialogFactory.showTwoButtonDialog(WeakReference(this@StudentFormFilesActivity),
                -1,
                getString(R.string.failure_alert_title),
                getString(R.string.failure_alert_message),
                getString(R.string.cancelButton),
                getString(R.string.reward_bottom_sheet_try_again),
                object : DialogListener2 {
                  override fun leftButtonPressed() {
                    deleteImageCacheAndFinish()
                  }

                  override fun onCancel() {
                    deleteImageCacheAndFinish()
                  }

                  override fun rightButtonPressed() {
                    showProgress()
                    submitDoubleDocument(participantId, imageBase64, fileName)
                  }
                })
          }

          override fun onSuccess(response: StudentFormBaseResponse?) {
            super.onSuccess(response)
            if (response != null) {
              uploadedImages.add(imageBase64)
              submitMultipleDocuments(participantId)
            } else {
              hideProgress()
              DialogFactory.showTutorialDialog(WeakReference(this@StudentFormFilesActivity),
                  -1,
                  -1,
                  getString(R.string.failure_alert_title),
                  getString(R.string.failure_alert_message),
                  getString(R.string.ok_short_button),
                  null)
            }
          }
        })
  }

  /**
   * Uploads the next slot that is not yet uploaded, in the order back, third, fourth, so only one
   * upload is in flight at a time. Each upload returns here on success. For example, the ID flow
   * with hasDoubleTypePass 2 makes four uploads and then completes; a slot with a null image or
   * name is skipped.
   */
  private fun submitMultipleDocuments(participantId: Int) {

    if (!isImageUploaded(backImage)) {
      if (backImage != null && requestFileName2 != null) {
        submitDoubleDocument(participantId, backImage!!, requestFileName2!!)
        return
      }
    }

    if (!isImageUploaded(thirdImage)) {
      if (thirdImage != null && requestFileName3 != null) {
        submitDoubleDocument(participantId, thirdImage!!, requestFileName3!!)
        return
      }
    }

    if (!isImageUploaded(fourthImage)) {
      if (fourthImage != null && requestFileName4 != null) {
        submitDoubleDocument(participantId, fourthImage!!, requestFileName4!!)
        return
      }
    }

    hideProgress()
    onFormCompleted()
  }

  private fun onFormCompleted() {
    // Completion is reached only after the chain ends successfully. The counter persists across
    // submissions.
    hideProgress()
    trackFormSubmitted()

    // Reads the stored count with a default of 0 and adds one. The first completion stores 1 and
    // sets nothing else.
    var timesCompleted = PreferencesHelper.getIntPref("gr.dorvovik.whatsup.timesUserHasCompletedStudentForm",
        "gr.dorvovik.whatsup.timesUserHasCompletedStudentForm",
        0) + 1
    PreferencesHelper.setIntPref(timesCompleted,
        "gr.dorvovik.whatsup.timesUserHasCompletedStudentForm",
        "gr.dorvovik.whatsup.timesUserHasCompletedStudentForm")

    // Only the exact counts 2 and 4 set a restriction flag; 2 also records the current time.
    // Counts of 3 and 5 or more only update the counter.
    if (timesCompleted == 2) {
      AppConfigStore.getInstance().lastActivityTime = System.currentTimeMillis()
      PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction", "gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction")
    } else if (timesCompleted == 4) {
      PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed", "gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed")
    }

    DialogFactory.showTutorialDialog(WeakReference(this),
        -1,
        -1,
        getString(R.string.succes_alert_title),
        getString(R.string.succes_alert_message),
        getString(R.string.ok_short_button),
        object : CloseCallback {
          override fun okButtonPressed() {
            deleteImageCacheAndFinish()
          }

          override fun onCancel() {
            deleteImageCacheAndFinish()
          }
        })
  }

  private fun trackFormSubmitted() {
    // Uses the same pre-exams flag as submitForm, so the logged type matches the request pair that
    // was sent.
    val formType = if (AppConfigStore.getInstance().isStudentFormPreExams) "school_student" else "college_student"
    ConfigEventLogger.logEvent("student_form_submitted",
        Pair("form_type", formType))
  }

  /**
   * Every ending dialog, whether success or error, comes through here. The caller therefore gets
   * RESULT_OK in all of these cases, after the StudentFormImages directory under internal storage
   * has been removed.
   */
  private fun deleteImageCacheAndFinish() {
    val directory = File(this.filesDir, "StudentFormImages")
    ImageUtils.deleteDirectory(directory)
    setResult(RESULT_OK)
    finish()
  }

  companion object {
    const val MAX_IMAGES = 8
  }
}
