/*
 * Lets the user attach up to four document photos, taken with the camera or picked from the
 * gallery, after the form details arrive as a sticky EventBus event. It then submits the details
 * and uploads the images one at a time. The hasPassportOrIdentity and hasDoubleTypePass values
 * decide which slots are shown and which must be filled before the submit button gets its click
 * listener. Each slot's image is scaled, encoded to Base64 and kept in a field, and an awaiting
 * flag records which slot the next camera or gallery result belongs to. Submission runs through
 * separate callback classes that read the package-private fields and call the package-private
 * upload methods, ending in finishWithResult.
 */
package gr.dorvovik.whatsup.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import app.util3.ConnectivityUtils;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.ErrorUtils;
import gr.dorvovik.whatsup.Utils.ImageUtils;
import app.util3.CollectionUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.listeners.OkDialogListener;
import gr.dorvovik.whatsup.listeners.PaymentTermsListener;
import gr.dorvovik.whatsup.listeners.PermissionListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.StudentFormDetailsModel;
import gr.dorvovik.whatsup.models.StudentFormErrorModel;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StudentFormFilesActivity extends BaseActivity{

    private TextView firstTextView;
    private TextView secondTextView;
    /**
     * Details from the earlier form step. onCreate reads them and finishes the screen if they are
     * missing, because every setup method and both submit calls read them.
     */
    private StudentFormDetailsModel formDetails;
    private ImageView infoImage;
    private ImageView infoImage2;
    private ImageView infoImage3;
    private ImageView infoImage4;
    private RelativeLayout secondLayout;
    private RelativeLayout fourthLayout;
    private LinearLayout formSecondPart;
    private ImageView addImage;
    private ImageView addImage2;
    private ImageView addImage3;
    private ImageView addImage4;
    private BasicDarkButtonView submitButton;
    /**
     * At most one awaiting flag is true at a time: a slot click sets its own flag and clears the
     * rest, and a handled result clears it. createImageFile, onCameraResult and onGalleryResult
     * test the flags in front, back, third, fourth order.
     */
    private boolean awaitingFrontPhoto = false;
    private boolean awaitingBackPhoto = false;
    private boolean awaitingThirdPhoto = false;
    private boolean awaitingFourthPhoto = false;
    /**
     * Title, message and image for the front and back info buttons, filled per document type by
     * setupDocumentViews. backDialogImage stays 0 when no back image is assigned.
     */
    private String frontDialogTitle;
    private String backDialogTitle;
    private String backDialogMessage;
    private int frontDialogImage;
    private int backDialogImage;
    /**
     * Base64 of the scaled front photo; it stays null until a photo is attached.
     */
    private String frontBase64;
    /**
     * Package-private so the upload callbacks can test whether the back, third and fourth parts
     * exist before chaining to them.
     */
    String backBase64;
    String thirdBase64;
    String fourthBase64;
    /**
     * File names are fixed resource strings. setupDocumentViews sets them only for the slots the
     * document type uses, and a null name makes the callbacks skip that part.
     */
    private String frontFileName;
    String backFileName;
    String thirdFileName;
    String fourthFileName;
    /**
     * Paths of the camera output files made by createImageFile; onCameraResult reads the one for
     * the awaiting slot.
     */
    private String frontPhotoPath;
    private String backPhotoPath;
    private String thirdPhotoPath;
    private String fourthPhotoPath;


    /**
     * Starts a camera app that writes the photo into a new private file, with request code 3. If
     * no camera app resolves or the file cannot be created, nothing starts and the awaiting flag
     * stays set; any exception is only printed.
     */
    private void launchCamera()
    {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                File photo = createImageFile();
                if (photo != null) {
                    // The camera app cannot write to this app's private directory by path, so it
                    // gets a content URI from the FileProvider authority instead.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "gr.dorvovik.whatsup.fileProvider",
                            photo);
                    // EXTRA_OUTPUT makes the camera save into the file, which is why
                    // onCameraResult ignores the returned Intent and reads the stored path.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(cameraIntent, 3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers camera, gallery or cancel. The choice is found by comparing the clicked label with
     * the resource strings, so the three labels must differ or the first match wins.
     */
    private void showImageSourceDialog(){
        final CharSequence[] items = {getResources().getString(R.string.takePhoto),getResources().getString(R.string.chooseLibrary), getResources().getString(R.string.cancelButton)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Επίλεξε Φωτογραφία");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(getResources().getString(R.string.takePhoto))) {

                    // The camera choice checks storage permission as well, and asks for both
                    // permissions if either is missing.
                    boolean isCameraPermissionOk=DialogUtils.hasCameraPermission(StudentFormFilesActivity.this);
                    boolean isStoragePermissionOk=DialogUtils.hasStoragePermission(StudentFormFilesActivity.this);
                    if(isCameraPermissionOk&&isStoragePermissionOk){
                        launchCamera();
                    }else{

                        String[] permissionList= {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // onGranted and onDenied both launch the camera, so the answer to the
                        // request does not change what happens next; onShowRationale does nothing.
                        PermissionListener listener = new PermissionListener() {
                            @Override
                            public void onShowRationale() {

                            }

                            @Override
                            public void onGranted() {
                                launchCamera();
                            }

                            @Override
                            public void onDenied() {
                                launchCamera();
                            }
                        };

                        requestPermissions(permissionList,listener);


                    }

                } else if (items[item].equals(getResources().getString(R.string.chooseLibrary))) {
                    boolean isStoragePermissionOk=DialogUtils.hasStoragePermission(StudentFormFilesActivity.this);
                    if(isStoragePermissionOk) {
                        pickFromGallery();
                    }else{

                        String[] permissionList= {Manifest.permission.READ_EXTERNAL_STORAGE};
                        // As with the camera, both a grant and a denial open the gallery.
                        PermissionListener listener = new PermissionListener() {
                            @Override
                            public void onShowRationale() {

                            }

                            @Override
                            public void onGranted() {
                                pickFromGallery();
                            }

                            @Override
                            public void onDenied() {
                                pickFromGallery();
                            }
                        };

                        requestPermissions(permissionList,listener);


                    }
                } else if (items[item].equals(getResources().getString(R.string.cancelButton))) {
                    // Cancel only closes the chooser; the awaiting flag set by the slot click
                    // stays until another slot is tapped.
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The close button calls plain finish, so setResult is not called and the StudentFormImages
     * folder is not removed, unlike finishWithResult.
     */
    private void setupCloseButton(){
        RelativeLayout closeButton=findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates an empty .jpg in the app's files directory and records its path in the field of the
     * awaiting slot. It returns null if creation fails. createTempFile adds a random part between
     * the time-based prefix and the suffix, so two files made in the same second still get
     * different names.
     */
    private File createImageFile()
    {
        File dir=getFilesDir();

        File image = null;
        try {
            // SimpleDateFormat without a Locale formats with the device's default locale.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            String imageFileName = "JPEG_" + timeStamp + "_";
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    dir      /* directory */
            );
            // Only the first true flag is used; if none is set, the file is still created but no
            // path field records it.
            if(awaitingFrontPhoto) {
                frontPhotoPath = image.getAbsolutePath();
            }else if(awaitingBackPhoto) {
                backPhotoPath = image.getAbsolutePath();
            }else if(awaitingThirdPhoto) {
                thirdPhotoPath = image.getAbsolutePath();
            }else if(awaitingFourthPhoto){
                fourthPhotoPath = image.getAbsolutePath();
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Runs once the last upload of a chain succeeds. It counts completed submissions in
     * preferences and, on confirmation, finishes with RESULT_OK. The stored count defaults to 0.
     * The first success stores 1 and sets no flag. The second stores 2, saves the current time in
     * SessionManager and sets userHasStudentForm48HoursRestriction. The third stores 3. The fourth
     * stores 4 and sets userHasStudentFormPermanentRestrictionFixed. Later successes only raise
     * the count.
     */
    final void showSuccessDialog(){
        hideProgress();
        AnalyticsTracker.logCustomEvent("student_form_submitted", null);
        int timesUserHasCompletedStudentForm= PreferencesUtils.getInt("gr.dorvovik.whatsup.timesUserHasCompletedStudentForm","gr.dorvovik.whatsup.timesUserHasCompletedStudentForm",0);
        timesUserHasCompletedStudentForm++;
        PreferencesUtils.putInt(timesUserHasCompletedStudentForm,"gr.dorvovik.whatsup.timesUserHasCompletedStudentForm","gr.dorvovik.whatsup.timesUserHasCompletedStudentForm");

        // Only the exact counts 2 and 4 set flags, so a stored count already past them sets
        // nothing.
        if(timesUserHasCompletedStudentForm==2){
            SessionManager.getInstance().setStudentFormTimestamp(System.currentTimeMillis());
            PreferencesUtils.putBoolean(true,"gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction","gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction");
        } else if(timesUserHasCompletedStudentForm==4){
            PreferencesUtils.putBoolean(true,"gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed","gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed");
        }
        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.succes_alert_title), getString(R.string.succes_alert_message), "OK", new OkDialogListener() {
            @Override
            public void okButtonPressed() {
                finishWithResult();
            }

            @Override
            public void onCancel() {
                finishWithResult();
            }
        });
    }

    /**
     * Common exit after a submission attempt: it removes the StudentFormImages folder under the
     * files directory, reports RESULT_OK and closes the screen. The callbacks' error and cancel
     * listeners also end here, so the caller sees RESULT_OK even when an upload did not succeed.
     */
    final void finishWithResult(){
        File folder=new File(getFilesDir(), "StudentFormImages");
        ImageUtils.deleteDirectory(folder);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Opens the system picker over external image content with request code 2; onGalleryResult
     * later turns the returned content URI into a file path. If no picker app is available, the
     * exception is only printed.
     */
    private void pickFromGallery(){
        Intent intent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each slot sets its own awaiting flag, and clears the others', before the source dialog
     * opens, so the result handlers know which slot to fill, even after a cancelled pick. A slot
     * stops being clickable once it holds data, so a filled slot cannot be replaced.
     */
    private void setImageClickListeners(){
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                awaitingFrontPhoto=true;
                awaitingBackPhoto=awaitingThirdPhoto=awaitingFourthPhoto=false;

                showImageSourceDialog();
            }
        });

        addImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                awaitingBackPhoto=true;
                awaitingFrontPhoto=awaitingThirdPhoto=awaitingFourthPhoto=false;

                showImageSourceDialog();
            }
        });

        addImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                awaitingThirdPhoto=true;
                awaitingFrontPhoto=awaitingBackPhoto=awaitingFourthPhoto=false;

                showImageSourceDialog();
            }
        });

        addImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                awaitingFourthPhoto=true;
                awaitingFrontPhoto=awaitingBackPhoto=awaitingThirdPhoto=false;

                showImageSourceDialog();
            }
        });
    }

    /**
     * Enables the submit button, and installs its click handler through requestTermsAcceptance,
     * once every slot the document type needs holds both a file name and Base64 data; otherwise it
     * disables the button. hasPassportOrIdentity 2 needs only the front slot, and other values
     * need front and back. hasDoubleTypePass 1 adds the third slot, and 2 adds the third and
     * fourth. For example, type 1 with hasDoubleTypePass 2 needs all four slots filled. A
     * hasDoubleTypePass outside 0 to 2 leaves the button untouched.
     */
    private void updateSubmitButton(){
        if(formDetails.getHasPassportOrIdentity()==2){
            if(formDetails.getHasDoubleTypePass()==0){
                if(StringUtils.isNotEmpty(frontFileName)&&StringUtils.isNotEmpty(frontBase64)){
                    submitButton.setEnabledState(true,false);
                    // This runs after every camera or gallery result, so requestTermsAcceptance
                    // may be called several times; each call replaces the previous click listener.
                    requestTermsAcceptance();
                }else {
                    submitButton.setEnabledState(false,false);
                }
            }
            else if(formDetails.getHasDoubleTypePass()==1){
                if(StringUtils.isNotEmpty(frontFileName)&&StringUtils.isNotEmpty(frontBase64)&&StringUtils.isNotEmpty(thirdFileName)&&StringUtils.isNotEmpty(thirdBase64)){
                    submitButton.setEnabledState(true,false);
                    requestTermsAcceptance();
                }else {
                    submitButton.setEnabledState(false,false);
                }
            }
            else if(formDetails.getHasDoubleTypePass()==2){
                if(StringUtils.isNotEmpty(frontFileName)&&StringUtils.isNotEmpty(frontBase64)&&StringUtils.isNotEmpty(thirdFileName)&&StringUtils.isNotEmpty(thirdBase64)&&StringUtils.isNotEmpty(fourthFileName)&&StringUtils.isNotEmpty(fourthBase64)){
                    submitButton.setEnabledState(true,false);
                    requestTermsAcceptance();
                }else {
                    submitButton.setEnabledState(false,false);
                }
            }
        }
        else {
            if(formDetails.getHasDoubleTypePass()==0){
                if(StringUtils.isNotEmpty(frontFileName)&&StringUtils.isNotEmpty(frontBase64)&&StringUtils.isNotEmpty(backFileName)&&StringUtils.isNotEmpty(backBase64)){
                    submitButton.setEnabledState(true,false);
                    requestTermsAcceptance();
                }else {
                    submitButton.setEnabledState(false,false);
                }
            }
            else if(formDetails.getHasDoubleTypePass()==1){
                if(StringUtils.isNotEmpty(frontFileName)&&StringUtils.isNotEmpty(frontBase64)&&StringUtils.isNotEmpty(backFileName)&&StringUtils.isNotEmpty(backBase64)&&StringUtils.isNotEmpty(thirdFileName)&&StringUtils.isNotEmpty(thirdBase64)){
                    submitButton.setEnabledState(true,false);
                    requestTermsAcceptance();
                }else {
                    submitButton.setEnabledState(false,false);
                }
            }
            else if(formDetails.getHasDoubleTypePass()==2){
                if(StringUtils.isNotEmpty(frontFileName)&&StringUtils.isNotEmpty(frontBase64)&&StringUtils.isNotEmpty(backFileName)&&StringUtils.isNotEmpty(backBase64)&&StringUtils.isNotEmpty(thirdFileName)&&StringUtils.isNotEmpty(thirdBase64)&&StringUtils.isNotEmpty(fourthFileName)&&StringUtils.isNotEmpty(fourthBase64)){
                    submitButton.setEnabledState(true,false);
                    requestTermsAcceptance();
                }else {
                    submitButton.setEnabledState(false,false);
                }
            }
        }
    }

    /**
     * Sets labels, info-dialog content and the fixed request file names by document type: types 1
     * and 3 use front and back slots, and type 2 uses only the front. hasDoubleTypePass 1 names
     * the third part, and 2 names the third and fourth. A hasPassportOrIdentity outside 1 to 3
     * leaves frontFileName null, so updateSubmitButton never enables submission.
     */
    private void setupDocumentViews(){
        //identity
        if(formDetails.getHasPassportOrIdentity()==1){
            firstTextView.setText(R.string.student_file_id);
            secondTextView.setText(R.string.student_file_back_id);
            frontDialogTitle=getString(R.string.dialog_id_front_title);
            backDialogTitle=getString(R.string.dialog_id_back_title);
            frontDialogImage=R.drawable.dialog_id_front_image;
            backDialogImage=R.drawable.dialog_id_back_image;
            frontFileName =getString(R.string.request_filename1);
            backFileName =getString(R.string.request_filename2);
            backDialogMessage = getString(R.string.dialog_tutorial_message);
        }
        //passport
        else if(formDetails.getHasPassportOrIdentity()==2){
            firstTextView.setText(R.string.student_file_passport);
            frontDialogTitle=getString(R.string.dialog_passport_title);
            frontFileName =getString(R.string.request_filename1);
            frontDialogImage=R.drawable.dialogpassport;
            getString(R.string.dialog_tutorial_message);

        } else if(formDetails.getHasPassportOrIdentity()==3) {
            // This type assigns no backDialogImage, so it keeps 0 and the back info dialog shows
            // no image.
            firstTextView.setText(R.string.student_file_paramoni);
            secondTextView.setText(R.string.student_file_back_paramoni);
            frontDialogTitle = getString(R.string.dialog_paramonis_front_title);
            backDialogTitle = getString(R.string.dialog_paramonis_back_title);
            frontFileName = getString(R.string.request_filename1);
            backFileName = getString(R.string.request_filename2);
            frontDialogImage = R.drawable.redesigned_paramonis_icon;
            backDialogMessage = getString(R.string.dialog_paramonis_back_message);
        }
        // The upload callbacks test the third and fourth names for null to decide whether to chain
        // on.
        if(formDetails.getHasDoubleTypePass()==1){
            thirdFileName =getString(R.string.request_filename3);
        }
        else if(formDetails.getHasDoubleTypePass()==2){
            thirdFileName =getString(R.string.request_filename3);
            fourthFileName =getString(R.string.request_filename4);
        }

        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The front info dialog always uses the tutorial message, with the title and image
                // of the document type.
                DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, frontDialogImage, frontDialogTitle, getString(R.string.dialog_tutorial_message), getString(R.string.dialog_tutorial_button), null);
            }
        });

        infoImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 0 means no back image was assigned, so -1 is passed, as in the other
                // dialogs that have no image.
                if(backDialogImage == 0)
                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, backDialogTitle, backDialogMessage, getString(R.string.dialog_tutorial_button), null);
                else
                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, backDialogImage, backDialogTitle, backDialogMessage, getString(R.string.dialog_tutorial_button), null);
            }
        });

        // The third and fourth info dialogs use fixed texts that do not depend on the document
        // type.
        infoImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.dialog_placeholder_front_title), getString(R.string.dialog_placeholder_front_message), getString(R.string.dialog_tutorial_button), null);
            }
        });

        infoImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.dialog_placeholder_back_title), getString(R.string.dialog_paramonis_back_message), getString(R.string.dialog_tutorial_button), null);
            }
        });
    }

    /**
     * Looks up the views and applies the layout for the document type, so it must run after
     * formDetails is set. The submit button starts disabled. hasPassportOrIdentity 2 hides the
     * back slot. hasDoubleTypePass 1 shows the second part without its fourth slot, and 2 shows it
     * whole. With hasDoubleTypePass 0 the second part keeps its layout visibility.
     */
    private void bindViews(){
        firstTextView=findViewById(R.id.textview_first);
        secondTextView=findViewById(R.id.textview_second);
        secondLayout=findViewById(R.id.linearLayout_text2);
        fourthLayout=findViewById(R.id.linearLayout_text4);
        formSecondPart=findViewById(R.id.form_second_part);

        infoImage=findViewById(R.id.info_image);
        infoImage2=findViewById(R.id.info_image2);
        infoImage3=findViewById(R.id.info_image3);
        infoImage4=findViewById(R.id.info_image4);

        addImage=findViewById(R.id.add_image);
        addImage2=findViewById(R.id.add_image2);
        addImage3=findViewById(R.id.add_image3);
        addImage4=findViewById(R.id.add_image4);

        submitButton=findViewById(R.id.submit_formDetails_button);
        submitButton.setText(getString(R.string.student_form_complete));
        submitButton.setEnabledState(false,false);

        if(formDetails.getHasPassportOrIdentity()==2){
            secondLayout.setVisibility(View.GONE);
        }
        if(formDetails.getHasDoubleTypePass()==1){
            formSecondPart.setVisibility(View.VISIBLE);
            fourthLayout.setVisibility(View.GONE);
        }
        else if(formDetails.getHasDoubleTypePass()==2){
            formSecondPart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last upload of the logged-out chain; its callback shows success or retries this same call.
     */
    final void uploadFourthPart(final int participantID){
        ApiServiceCalls.getStudentFormFilesFull(participantID, SessionManager.getInstance().getAccessToken(), fourthBase64, fourthFileName, new FourthRetryCallback(StudentFormFilesActivity.this, participantID));
    }

    /**
     * The four upload methods form the logged-out chain. Each posts one image with
     * getStudentFormFilesFull and hands a fresh callback the same participant id, and that
     * callback starts the next method: uploadFrontPart with BackUploadCallback, then
     * uploadBackPart with ThirdUploadCallback, then uploadThirdPart with FourthUploadCallback,
     * then uploadFourthPart with FourthRetryCallback.
     */
    final void uploadFrontPart(final int participantID){
        ApiServiceCalls.getStudentFormFilesFull(participantID, SessionManager.getInstance().getAccessToken(), frontBase64, frontFileName, new BackUploadCallback(StudentFormFilesActivity.this, participantID));
    }

    /**
     * BackUploadCallback and the ThirdRetry listeners call this.
     */
    final void uploadBackPart(final int participantID){
        ApiServiceCalls.getStudentFormFilesFull(participantID, SessionManager.getInstance().getAccessToken(), backBase64, backFileName, new ThirdUploadCallback(StudentFormFilesActivity.this,participantID));
    }
    /**
     * ThirdUploadCallback calls this after the back upload succeeds, and the FourthRetry listeners
     * call it to retry.
     */
    final void uploadThirdPart(final int participantID){
        ApiServiceCalls.getStudentFormFilesFull(participantID, SessionManager.getInstance().getAccessToken(), thirdBase64, thirdFileName, new FourthUploadCallback(StudentFormFilesActivity.this,participantID));
    }

    /**
     * sendFrontUpdate and sendBackUpdate form the logged-in chain. They post with
     * getStudentFormFiles instead of the Full variant, and the chain stops after the back image.
     */
    final void sendFrontUpdate(final int participantID){
        ApiServiceCalls.getStudentFormFiles(participantID, SessionManager.getInstance().getAccessToken(), frontBase64, frontFileName, new FrontUploadCallback(StudentFormFilesActivity.this,participantID));
    }

    /**
     * Reached from FrontUploadCallback or a BackUpdateRetry listener; BackUpdateCallback ends the
     * chain.
     */
    final void sendBackUpdate(final int participantID){
        ApiServiceCalls.getStudentFormFiles(participantID, SessionManager.getInstance().getAccessToken(), backBase64, backFileName, new BackUpdateCallback(StudentFormFilesActivity.this, participantID));
    }

    /**
     * Handles request code 3. The Intent is not read because the camera wrote into the file from
     * createImageFile. The awaiting slot's path is scaled with scaleAndSaveBitmap and the copy is
     * encoded to Base64. An empty scaled path, or an OutOfMemoryError while encoding, shows a
     * memory dialog whose buttons close the screen with plain finish. A slot is marked filled only
     * when its Base64 is non-empty, and its flag is cleared only when the slot had a path.
     */
    private void onCameraResult(Intent data){

        if(awaitingFrontPhoto){
            // A null path means no output file was recorded for this slot, so nothing is filled
            // and the flag stays set.
            if(frontPhotoPath!=null){
                // An empty value from scaleAndSaveBitmap is treated as a memory failure by the
                // next check.
                String resizedPhotoPath=ImageUtils.scaleAndSaveBitmap(frontPhotoPath);
                if(StringUtils.isEmpty(resizedPhotoPath)){
                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                        @Override
                        public void okButtonPressed() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }else {
                    try{
                        // The camera result is stored without the empty-slot check that the
                        // gallery path makes.
                        frontBase64 =ImageUtils.encodeFileToBase64(resizedPhotoPath);

                    }catch (OutOfMemoryError e){
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    }

                }

                // Checked after both the success and the failure path, so a failed encode leaves
                // an empty slot's icon and clickability unchanged.
                if(StringUtils.isNotEmpty(frontBase64)){
                    addImage.setImageResource(R.drawable.foto_uploaded);
                    addImage.setClickable(false);
                }
                awaitingFrontPhoto=false;
            }
        }else if(awaitingBackPhoto){
            if(backPhotoPath!=null){

                String resizedPhotoPath=ImageUtils.scaleAndSaveBitmap(backPhotoPath);
                if(StringUtils.isEmpty(resizedPhotoPath)){
                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                        @Override
                        public void okButtonPressed() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }else {
                    try{
                        backBase64 =ImageUtils.encodeFileToBase64(resizedPhotoPath);

                    }catch (OutOfMemoryError e){
                        DSQApplication.logException("Out Of Memory Exception", "ConvertImageToBase64 Memory Error", e.getMessage(), "");
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    }

                }

                if(StringUtils.isNotEmpty(backBase64)){
                    addImage2.setImageResource(R.drawable.foto_uploaded);
                    addImage2.setClickable(false);
                }
                awaitingBackPhoto=false;
            }
        }else if(awaitingThirdPhoto){
            if(thirdPhotoPath!=null){

                String resizedPhotoPath=ImageUtils.scaleAndSaveBitmap(thirdPhotoPath);
                if(StringUtils.isEmpty(resizedPhotoPath)){
                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                        @Override
                        public void okButtonPressed() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }else {
                    try{
                        thirdBase64 =ImageUtils.encodeFileToBase64(resizedPhotoPath);

                    }catch (OutOfMemoryError e){
                        DSQApplication.logException("Out Of Memory Exception", "ConvertImageToBase64 Memory Error", e.getMessage(), "");
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    }

                }

                if(StringUtils.isNotEmpty(thirdBase64)){
                    addImage3.setImageResource(R.drawable.foto_uploaded);
                    addImage3.setClickable(false);
                }
                awaitingThirdPhoto=false;
            }
        }else if(awaitingFourthPhoto){
            if(fourthPhotoPath !=null){

                String resizedPhotoPath=ImageUtils.scaleAndSaveBitmap(fourthPhotoPath);
                if(StringUtils.isEmpty(resizedPhotoPath)){
                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                        @Override
                        public void okButtonPressed() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }else {
                    try{
                        fourthBase64 =ImageUtils.encodeFileToBase64(resizedPhotoPath);

                    }catch (OutOfMemoryError e){
                        DSQApplication.logException("Out Of Memory Exception", "ConvertImageToBase64 Memory Error", e.getMessage(), "");
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    }

                }

                if(StringUtils.isNotEmpty(fourthBase64)){
                    addImage4.setImageResource(R.drawable.foto_uploaded);
                    addImage4.setClickable(false);
                }
                awaitingFourthPhoto=false;
            }
        }
        // Runs even when nothing was filled, so the button state always reflects the current
        // fields.
        updateSubmitButton();
    }

    /**
     * Turns the picked content URI into a file path, resizes and encodes the image, and fills the
     * slot whose awaiting flag is set. A null URI or cursor, or a cursor without the image's path,
     * returns early without touching any flag or the submit button.
     */
    private void onGalleryResult(Intent data){
        Uri uri=data.getData();
        if(uri==null){
            return;
        }
        //get the path to the image from the URI pointing to the Uri
        String[]projection={MediaStore.Images.Media.DATA};
        // The DATA column is queried because scaleAndSaveBitmap works on a file path, not a
        // content URI.
        Cursor cursor=getContentResolver().query(uri,projection,null,null,null);
        if(cursor==null){
            return;
        }
        int column_index=cursor.getColumnIndex(projection[0]);
        String picturePath=cursor.moveToFirst() && column_index >= 0 ? cursor.getString(column_index) : null;
        // The cursor is closed before the scaling work and before the early return that follows.
        cursor.close();
        if(picturePath==null){
            return;
        }

        String resizedPhotoPath=ImageUtils.scaleAndSaveBitmap(picturePath);
        // Same failure handling as the camera path: an empty scaled path shows the memory dialog,
        // and the screen closes when it is confirmed or dismissed.
        if(StringUtils.isEmpty(resizedPhotoPath)){
            DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                @Override
                public void okButtonPressed() {
                    finish();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }else {
            String selectedImageBase64=null;

            try{
                selectedImageBase64 =ImageUtils.encodeFileToBase64(resizedPhotoPath);

            }catch (OutOfMemoryError e){
                DSQApplication.logException("Out Of Memory Exception", "ConvertImagetoBase64 Memory Error", e.getMessage(), "");
                DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.app_name), getString(R.string.formMemoryErrorMessage), "OK", new OkDialogListener() {
                    @Override
                    public void okButtonPressed() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
                // Here finish is also called at once, so the screen closes without waiting for the
                // dialog, and the return skips updateSubmitButton.
                finish();
                return;
            }

            // The encoded image is stored only if the slot is still empty, so a slot that already
            // holds data keeps it.
            if(awaitingFrontPhoto){
                if(StringUtils.isEmpty(frontBase64)){
                    frontBase64 =selectedImageBase64;
                }

                if(StringUtils.isNotEmpty(frontBase64)){
                    addImage.setImageResource(R.drawable.foto_uploaded);
                    addImage.setClickable(false);
                }
                awaitingFrontPhoto=false;
            }else if(awaitingBackPhoto){
                if(StringUtils.isEmpty(backBase64)){
                    backBase64 =selectedImageBase64;
                }

                if(StringUtils.isNotEmpty(backBase64)){
                    addImage2.setImageResource(R.drawable.foto_uploaded);
                    addImage2.setClickable(false);
                }
                awaitingBackPhoto=false;
            }else if(awaitingThirdPhoto){
                if(StringUtils.isEmpty(thirdBase64)){
                    thirdBase64 =selectedImageBase64;
                }

                if(StringUtils.isNotEmpty(thirdBase64)){
                    addImage3.setImageResource(R.drawable.foto_uploaded);
                    addImage3.setClickable(false);
                }
                awaitingThirdPhoto=false;
            }else if(awaitingFourthPhoto){
                if(StringUtils.isEmpty(fourthBase64)){
                    fourthBase64 =selectedImageBase64;
                }

                if(StringUtils.isNotEmpty(fourthBase64)){
                    addImage4.setImageResource(R.drawable.foto_uploaded);
                    addImage4.setClickable(false);
                }
                awaitingFourthPhoto=false;
            }
        }

        // Also runs after the memory dialog for an empty scaled path, because only the
        // OutOfMemoryError branch returns.
        updateSubmitButton();
    }

    /**
     * Installs the submit button's click handler. When ConnectivityUtils says no terms acceptance
     * is needed, a tap submits at once. Otherwise a three-button dialog appears: accept stores the
     * userHasSeenStudentFormTerms flag and submits; view opens StudentFormTermsActivity with
     * request code 4, whose OK result submits through onActivityResult; and the third button does
     * nothing.
     */
    private void requestTermsAcceptance(){
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ConnectivityUtils.needsStudentFormTermsAccept()){
                    submitForm();
                }else{
                    DialogUtils.showPaymentTermsDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, "Αποδοχή όρων", "Παρακαλούμε για την αποδοχή των όρων χρήσης της υπηρεσίας", "Αποδοχή", "Προβολή", getResources().getString(R.string.cancelButton), new PaymentTermsListener() {
                        @Override
                        public void leftButtonPressed() {
                            PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.userHasSeenStudentFormTerms", "gr.dorvovik.whatsup.userHasSeenStudentFormTerms");
                            submitForm();
                        }

                        @Override
                        public void middleButtonPressed() {
                            Intent termsIntent = new Intent(StudentFormFilesActivity.this, StudentFormTermsActivity.class);
                            startActivityForResult(termsIntent, 4);
                        }

                        // The third button and a dismissal leave the form as it is, so the user
                        // can tap submit again.
                        @Override
                        public void rightButtonPressed() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Shows progress and posts the form details, then starts the image chain with the participant
     * id from the response. A logged-in session uses getStudentFormDetails2 and continues with
     * sendFrontUpdate. Otherwise getStudentFormDetailsFull2 also sends education level, document
     * type id, registration date and expiry date, and continues with uploadFrontPart. The request
     * is sent only when formDetails is non-null and both the front name and the front image are
     * non-empty.
     */
    private void submitForm(){
        showProgress();
        if(SessionManager.getInstance().isLoggedIn()) {
            if (formDetails != null && StringUtils.isNotEmpty(this.frontFileName) && StringUtils.isNotEmpty(this.frontBase64)) {
                ApiServiceCalls.getStudentFormDetails2(SessionManager.getInstance().getAccessToken(), this.formDetails.getFirstName(), this.formDetails.getLastName(), this.formDetails.getBirthDate(), this.formDetails.getHasPassportOrIdentity(), this.formDetails.getIdentityNumber(), this.formDetails.getMsisdn(), this.formDetails.getEmail(), new ResultCallback<StudentFormBaseResponse>() {
                    @Override
                    public void onError(ErrorResponse serviceError) {
                        // An error response ends the flow: after confirmation the screen closes
                        // with finishWithResult.
                        hideProgress();
                        String errorMsg = ApiServiceCalls.getErrorMessage(serviceError);
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), errorMsg, "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finishWithResult();
                            }

                            @Override
                            public void onCancel() {
                                finishWithResult();
                            }
                        });

                    }

                    @Override
                    public void onFailure(String messageString) {
                        // onFailure leaves the screen open with a plain dialog, so submit can be
                        // tapped again.
                        hideProgress();
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), getString(R.string.failure_alert_message), "OK", null);
                    }

                    @Override
                    public void onSuccess(StudentFormBaseResponse studentformResult) {
                        StringBuilder sb = new StringBuilder();
                        if (studentformResult != null) {
                            if (studentformResult.isStatus()) {
                                // The participant id from this response identifies the submission
                                // for every image upload that follows.
                                int id = studentformResult.getParticipantID();
                                sendFrontUpdate(id);
                            } else {
                                hideProgress();
                                // The error text comes first from a single getErrors object, then
                                // from getErrorsList joined with blank lines, and last from a
                                // generic message. For two list entries A and B the dialog shows
                                // A, a blank line, B and a trailing blank line.
                                if (studentformResult.getErrors() != null) {
                                    String message = ErrorUtils.getStudentFormErrorMessage(studentformResult.getErrors());
                                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), message, "OK", null);
                                } else if (CollectionUtils.isNotEmpty(studentformResult.getErrorsList())) {
                                    for (StudentFormErrorModel error : studentformResult.getErrorsList()) {
                                        String message = ErrorUtils.getStudentFormErrorMessage(error);
                                        sb.append(message);
                                        sb.append("\n\n");
                                    }
                                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), sb.toString(), "OK", null);
                                } else {
                                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), getString(R.string.failure_alert_message), "OK", null);
                                }
                            }
                        } else {
                            DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), getString(R.string.failure_alert_message), "OK", null);
                        }
                    }
                });
            }
        }else{
            if (formDetails != null && StringUtils.isNotEmpty(this.frontFileName) && StringUtils.isNotEmpty(this.frontBase64)) {
                ApiServiceCalls.getStudentFormDetailsFull2(SessionManager.getInstance().getAccessToken(), this.formDetails.getFirstName(), this.formDetails.getLastName(), this.formDetails.getBirthDate(), this.formDetails.getHasPassportOrIdentity(), this.formDetails.getIdentityNumber(), this.formDetails.getMsisdn(), this.formDetails.getEmail(),this.formDetails.getEducationLevel(),this.formDetails.getDocumentTypeID(),this.formDetails.getDocRegistrationDate(),this.formDetails.getDocExpireDate(), new ResultCallback<StudentFormBaseResponse>() {
                    @Override
                    public void onError(ErrorResponse serviceError) {
                        // Error and failure handling mirrors the logged-in branch.
                        hideProgress();
                        String errorMsg = ApiServiceCalls.getErrorMessage(serviceError);
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), errorMsg, "OK", new OkDialogListener() {
                            @Override
                            public void okButtonPressed() {
                                finishWithResult();
                            }

                            @Override
                            public void onCancel() {
                                finishWithResult();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String messageString) {
                        hideProgress();
                        DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), getString(R.string.failure_alert_message), "OK", null);
                    }

                    @Override
                    public void onSuccess(StudentFormBaseResponse studentFormBaseResponse) {
                        StringBuilder sb = new StringBuilder();
                        if (studentFormBaseResponse != null) {
                            if (studentFormBaseResponse.isStatus()) {
                                //Continue with images
                                int id = studentFormBaseResponse.getParticipantID();
                                // uploadFrontPart starts the four-step chain; progress stays
                                // visible until its last callback hides it.
                                uploadFrontPart(id);
                            }
                            else {
                                hideProgress();
                                // Same three-step choice of error message as the logged-in branch.
                                if(studentFormBaseResponse.getErrors()!=null){
                                    String message= ErrorUtils.getStudentFormErrorMessage(studentFormBaseResponse.getErrors());
                                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), message, "OK", null);
                                }
                                else if(CollectionUtils.isNotEmpty(studentFormBaseResponse.getErrorsList())){
                                    for(StudentFormErrorModel error:studentFormBaseResponse.getErrorsList()){
                                        String message= ErrorUtils.getStudentFormErrorMessage(error);
                                        sb.append(message);
                                        sb.append("\n\n");
                                    }
                                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), sb.toString(), "OK", null);
                                }else{
                                    DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), getString(R.string.failure_alert_message), "OK", null);
                                }
                            }
                        } else {
                            DialogUtils.showInfoDialog(new WeakReference<>(StudentFormFilesActivity.this), -1, -1, getString(R.string.failure_alert_title), getString(R.string.failure_alert_message), "OK", null);
                        }
                    }
                });
            }
        }
    }

    /**
     * Request codes are 2 gallery, 3 camera and 4 terms screen. Any non-OK result is ignored; a
     * cancelled pick's flag is cleared by the next slot tapped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 2 && resultCode == RESULT_OK) {
            onGalleryResult(data);
        }
        else if (requestCode == 3 && resultCode == RESULT_OK){
            onCameraResult(data);
        }
        else if(requestCode == 4 && resultCode == RESULT_OK){
            // An OK from the terms screen submits directly; the userHasSeenStudentFormTerms flag
            // from the acceptance dialog is not stored on this path.
            submitForm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Secure context, don't allow screenshots.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_student_form_files);

        // The details arrive as a sticky EventBus event from the previous step. Without them every
        // setup method would dereference null, so the screen closes first.
        formDetails=EventBus.getDefault().getStickyEvent(StudentFormDetailsModel.class);
        if(formDetails == null) {
            finish();
            return;
        }

        // Order matters: bindViews looks up the views that setupDocumentViews fills, and
        // setupDocumentViews sets the file names that updateSubmitButton later checks.
        bindViews();
        setupCloseButton();
        setupDocumentViews();
        setImageClickListeners();
    }

}
