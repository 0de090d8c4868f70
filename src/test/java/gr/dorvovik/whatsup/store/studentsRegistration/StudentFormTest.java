package gr.dorvovik.whatsup.store.studentsRegistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.prefs3.ViewModelPrefs;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.BaseComponentActivity;
import gr.dorvovik.whatsup.activities.StudentFormFilesActivity;
import gr.dorvovik.whatsup.models.StudentFormDetailsModel;
import gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationFiles.StudentsRegistrationFilesActivity;
import gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationForm.StudentsRegistrationFormActivity;
import gr.valdato.kmmsharedmodule.base.BaseViewModel;
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties;
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum;
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentFormIdentificationDocumentTypeEnum;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesState;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesViewModel;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormDataModel;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainState;
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainViewModel;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.greenrobot.eventbus.EventBus;
import server.StandInServer;
import start.AppDriver;
import start.LoggedInUser;

/**
 * The student registration as the store opens a StudentFormV2 package (StorePackageRedirector): the
 * school student's choice, the form with its date of birth picked, the passport's photo picked from
 * the gallery, the terms accepted in the dialog that Submit opens, then the details and the photo sent to the
 * form service, which keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentFormTest {

    /**
     * The empty rule launches no activity of its own. Activities are started by Robolectric or
     * AppDriver, and the rule finds their Compose content.
     */
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private StandInServer server;

    /** The phone's gallery: each picked image's file. */
    public static final class Gallery extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider itself. It is set in start before the
         * provider is registered.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri and the other arguments are ignored, so any picked media URI, such as the
            // ".../media/7" used below, resolves to the same file through its DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PNG, which matches the file that start writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void start() throws IOException {
        // STATES is static and holds its view models strongly, so it is emptied before each test
        // to drop the previous test's models.
        STATES.clear();
        server = StandInServer.start(0).useForApp();
        AppDriver.startProviders(RuntimeEnvironment.getApplication());
        // A 60x40 solid blue bitmap stored as PNG in the app's cache directory; PNG is lossless,
        // so the quality argument has no effect.
        Gallery.photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "passport.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // try-with-resources closes the stream, so the file is complete before any query returns
        // its path.
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered after the file exists, so the first query already finds it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signed in from the app's start, the store's studentForm package opened as the store routes it (ContextualDialogs, StorePackageRedirector). */
    private void open(AppDriver driver) throws IOException {
        // The user object is needed only for its effect; launch then starts the intent that the
        // store builds for the package.
        new LoggedInUser(server, "6900000001");
        driver.launch(LoggedInUser.openStorePackage("studentForm"));
    }

    /**
     * Keyed by object identity, so each view model instance gets its own subscription whatever its
     * equals does.
     */
    private static final Map<Object, AtomicReference<Object>> STATES = new IdentityHashMap<>();

    /** The view model's latest state, as its screen watches it. */
    @SuppressWarnings("unchecked")
    private static <S> S state(BaseViewModel<?, S, ?> model) {
        // computeIfAbsent subscribes only on the first call for a model. Each later call reuses
        // the reference that watchScope keeps updating on the main dispatcher. The lambda returns
        // Unit.INSTANCE because it implements a Kotlin function returning Unit.
        AtomicReference<Object> latest = STATES.computeIfAbsent(model, key -> {
            AtomicReference<Object> state = new AtomicReference<>();
            model.getViewState().watchScope(Dispatchers.getMain(), value -> {
                state.set(value);
                return Unit.INSTANCE;
            });
            return state;
        });
        // Idling the main looper delivers pending emissions before the value is read. If nothing
        // has been emitted yet, the result is null, which the callers check.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is unchecked: asking for the wrong state type fails with a ClassCastException
        // at the caller.
        return (S) latest.get();
    }

    @SuppressWarnings("unchecked")
    private static <VM> VM viewModel(Activity screen) {
        // Assumes the screen is a BaseComponentActivity. The view model may still be null, which
        // the callers check.
        return (VM) ((BaseComponentActivity<?>) screen).getViewModel();
    }

    /** On the intro's screen, once it shows the choices and the footer's button (the package's): the school student, then the button. */
    private boolean chooseSchoolStudent(Activity intro) {
        // Both texts must be present before anything is tapped; otherwise the method returns false
        // so the driver comes back later. fetchSemanticsNodes(false, null) returns an empty list
        // instead of failing when no Compose root exists yet.
        for (String text : new String[]{"Final-year school student", "Register"}) {
            if (compose.onAllNodes(FiltersKt.hasText(text, false, false), false).fetchSemanticsNodes(false, null).isEmpty()) {
                return false;
            }
        }
        // The choice is tapped before the footer's button, so the button acts on the selected
        // student type.
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Final-year school student", false, false, false));
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Register", false, false, false));
        return true;
    }

    /** Types the student's details in the form's fields (the date of birth unless it is null), the identity document chosen from its list; true once it may continue. */
    private static boolean fillIn(StudentFormMainViewModel model, String email, String dateOfBirth) {
        // Returns false until the view model has emitted a state that has fields.
        StudentFormMainState state = state(model);
        if (state == null || state.getListOfFields() == null) {
            return false;
        }
        // The passport's name in the selected language is typed into the document field and also
        // passed to onFieldUpdated as the selection; every other field passes null.
        String passport = KmmStudentFormIdentificationDocumentTypeEnum.PASSPORT.getSelectedLanguageName();
        String[][] answers = {{"FIRST_NAME_FIELD", "Eleni"}, {"LAST_NAME_FIELD", "Papadaki"}, {"DATE_OF_BIRTH_FIELD", dateOfBirth},
                {"ID_DOC_FIELD", passport}, {"ID_DOC_NUM_FIELD", "AB1234567"}, {"EMAIL_FIELD", email}};
        // The state is read again for each answer, so each pass sees the fields after the previous
        // update. A null answer, such as a date of birth left to the picker, leaves its field as
        // it is.
        for (String[] answer : answers) {
            for (FormFieldProperties field : state(model).getListOfFields()) {
                if (answer[0].equals(field.getFieldId()) && answer[1] != null) {
                    field.setFieldInputText(answer[1]);
                    model.onFieldUpdated(field, answer[0].equals("ID_DOC_FIELD") ? passport : null);
                }
            }
        }
        // True only for Eligible. For example, "eleni@example" in the later test leaves the footer
        // UserNotEligible, so this returns false.
        return state(model).getFooterState() == KmmFooterState.Eligible;
    }

    /**
     * The date of birth as a user picks it: the field tapped, the 15th of the month that the picker opens on (inside
     * the birth years), OK; true once the field holds a date.
     */
    private boolean pickDateOfBirth(StudentFormMainViewModel model) {
        // Does one step per call and reports true only once the date field holds text. Otherwise
        // it taps the field to open the picker, or, when the picker's OK is showing, taps the node
        // whose text contains " 15, " and then OK. After either step it returns false so the
        // driver calls it again.
        StudentFormMainState state = state(model);
        if (state == null || state.getListOfFields() == null) {
            return false;
        }
        for (FormFieldProperties field : state.getListOfFields()) {
            if ("DATE_OF_BIRTH_FIELD".equals(field.getFieldId()) && field.getFieldInputText() != null && !field.getFieldInputText().isEmpty()) {
                return true;
            }
        }
        if (compose.onAllNodes(FiltersKt.hasText("OK", false, false), false).fetchSemanticsNodes(false, null).isEmpty()) {
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Date of birth", false, false, false));
        } else {
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, " 15, ", true, false, false));
            ActionsKt.performClick(FindersKt.onNodeWithText(compose, "OK", false, false, false));
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theFormIsSentWithItsPhoto() throws Exception {
        // A one-element array lets the lambda keep a counter across calls. The first call that
        // finds upload rows picks the photo, and every later call moves on to submitting.
        int[] step = {0};
        AppDriver driver = new AppDriver(System.out)
                .on("StudentsRegistrationIntroActivity", this::chooseSchoolStudent)
                .on("StudentsRegistrationFormActivity", form -> {
                    StudentFormMainViewModel model = viewModel(form);
                    // The date is picked first and fillIn is passed null for it, so the picked
                    // date is kept. Continue is clicked only once fillIn reports the form
                    // eligible.
                    if (model == null || !pickDateOfBirth(model) || !fillIn(model, "eleni@example.com", null)) {
                        return false;
                    }
                    model.onContinueClicked();
                    return true;
                })
                .on("StudentsRegistrationFilesActivity", files -> {
                    StudentFormFilesViewModel model = viewModel(files);
                    StudentFormFilesState state = model == null ? null : state(model);
                    // Waits until the files page has emitted its upload rows.
                    if (state == null || state.getUploadFiles() == null || state.getUploadFiles().isEmpty()) {
                        return false;
                    }
                    if (step[0]++ == 0) {
                        // the passport's photo: the gallery chosen in the source dialog, an image picked there
                        model.onImageSelectionClicked(state.getUploadFiles().get(0));
                        // Idling lets the source dialog appear before its item is clicked.
                        shadowOf(Looper.getMainLooper()).idle();
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
                        // Idling handles the click, which starts the picker for a result. That
                        // request is answered with RESULT_OK and a media URI, which the Gallery
                        // provider resolves to passport.png.
                        shadowOf(Looper.getMainLooper()).idle();
                        ShadowActivity.IntentForResult picker = shadowOf(files).getNextStartedActivityForResult();
                        shadowOf(files).receiveResult(picker.intent, Activity.RESULT_OK,
                                new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7")));
                        // Returns false so that a later call sees the state after the photo has
                        // been applied.
                        return false;
                    }
                    // Submit is tapped only once the footer is Normal, which happens after the
                    // picked photo has been taken in.
                    if (state.getFooterState() != KmmFooterState.Normal) {
                        return false;
                    }
                    // Without a terms dialog yet, Submit is tapped and the handler returns false,
                    // so a later call finds the dialog.
                    if (state.getTermsDialogModel() == null) {
                        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Submit", false, false, false));
                        return false;
                    }
                    // the terms dialog's accept button, tapped where it shows in the window
                    SemanticsNodeInteraction accept = FindersKt.onNodeWithText(compose, "Accept and continue", false, false, false);
                    // The accept button must have a positive size and lie between the window's
                    // left edge and 411 dp in pixels. For example, at density 2.0 its right edge
                    // must be at or below 822 px.
                    androidx.compose.ui.geometry.Rect shown = accept.fetchSemanticsNode(null).getBoundsInWindow();
                    assertTrue(shown.toString(), shown.getWidth() > 0 && shown.getHeight() > 0 && shown.getLeft() >= 0
                            && shown.getRight() <= 411 * files.getResources().getDisplayMetrics().density);
                    ActionsKt.performClick(accept);
                    return true;
                });
        open(driver);
        // Stops when the top screen is the files page and its state holds an activation result,
        // for up to 20 seconds. On failure, the driver's list of seen screens becomes the
        // assertion message.
        boolean sent = driver.runUntil(screen -> {
            if (!(screen instanceof StudentsRegistrationFilesActivity)) {
                return false;
            }
            StudentFormFilesState state = state((StudentFormFilesViewModel) viewModel(screen));
            return state != null && state.getActivationResultModel() != null;
        }, Duration.ofSeconds(20));
        assertTrue(driver.seen().toString(), sent);
        StudentFormFilesState state = state((StudentFormFilesViewModel) viewModel(driver.top()));
        assertEquals(KmmActivationResultStatesEnum.SUCCESS, state.getActivationResultModel().getActivationResultState());
        // The server's own record must hold exactly one form, with the typed email and one file.
        JsonArray forms = subscriber("6900000001").getAsJsonArray("studentForms");
        assertEquals(1, forms.size());
        assertEquals("eleni@example.com", forms.get(0).getAsJsonObject().getAsJsonObject("formData").get("email").getAsString());
        assertEquals(1, forms.get(0).getAsJsonObject().getAsJsonArray("files").size());
    }

    /**
     * The files page for a passport, as the form leaves it: the passport's photo picked from the gallery, its row then
     * shows as chosen (the screen reads that from the row's image), and the row's info still tells what photo to take.
     */
    @Test
    public void aPickedPhotosRowShowsChosenAndKeepsItsInfo() {
        KmmStudentFormDataModel passport = new KmmStudentFormDataModel();
        passport.setIdentificationType(2);
        // The prefs are saved before the activity is built, so the files page starts from this
        // data model.
        ViewModelPrefs.INSTANCE.saveStudentFormFilesPrefs(new StudentFormFilesViewModel.Prefs(false, passport));
        StudentsRegistrationFilesActivity files = Robolectric.buildActivity(StudentsRegistrationFilesActivity.class).setup().get();
        StudentFormFilesViewModel model = viewModel(files);
        // Opens the source dialog for the first upload row. Item 1 is then clicked, and the picker
        // is answered with the gallery URI, as in the flow test.
        model.onImageSelectionClicked(state(model).getUploadFiles().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(files).receiveResult(shadowOf(files).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7")));
        StudentFormFileProperties row = state(model).getUploadFiles().get(0);
        // A non-empty base64 image on the row shows that the picked file was read into the state.
        assertFalse(row.getImageBase64String() == null || row.getImageBase64String().isEmpty());

        model.onInfoButtonClicked(row);
        // Called only to idle the main looper and apply the info click's state before the subtitle
        // is looked for.
        state(model);
        FindersKt.onNodeWithText(compose, files.getString(R.string.passport_info_subtitle), false, false, false).assertExists(null);
    }

    /**
     * A form that the form service refuses (the files page of a passport with no details typed): the result page
     * shows the error, and does not tell the user that the application was submitted.
     */
    @Test
    public void aRefusedFormsResultDoesNotSayItWasSubmitted() throws IOException {
        // The user is signed in, but no details are set on the data model, so the submission the
        // screen sends is refused.
        new LoggedInUser(server, "6900000001");
        KmmStudentFormDataModel passport = new KmmStudentFormDataModel();
        passport.setIdentificationType(2);
        ViewModelPrefs.INSTANCE.saveStudentFormFilesPrefs(new StudentFormFilesViewModel.Prefs(false, passport));
        StudentsRegistrationFilesActivity files = Robolectric.buildActivity(StudentsRegistrationFilesActivity.class).setup().get();
        StudentFormFilesViewModel model = viewModel(files);
        // Accepting the terms sends the form directly, without the picks or the Submit step.
        model.onAcceptTermsClicked();
        // Polls the view model's state until the service's answer has been recorded.
        LoggedInUser.waitFor(() -> state(model).getActivationResultModel() != null);
        assertEquals(KmmActivationResultStatesEnum.ERROR, state(model).getActivationResultModel().getActivationResultState());
        compose.waitForIdle();
        // The success title must not appear anywhere, even as a hidden node, once Compose is idle.
        assertTrue(compose.onAllNodes(FiltersKt.hasText(files.getString(R.string.student_form_success_title), false, false), false)
                .fetchSemanticsNodes(false, null).isEmpty());
    }

    /** The stand-in server's record of the subscriber, which it keeps to itself. */
    @SuppressWarnings("unchecked")
    private JsonObject subscriber(String msisdn) throws ReflectiveOperationException {
        // Reads the server's private subscribers field, then the byMsisdn map declared on that
        // field's type. Renaming either field breaks this lookup, and an unknown msisdn yields
        // null.
        Field subscribers = StandInServer.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        Field byMsisdn = subscribers.getType().getDeclaredField("byMsisdn");
        byMsisdn.setAccessible(true);
        return ((Map<String, JsonObject>) byMsisdn.get(subscribers.get(server))).get(msisdn);
    }

    @Test
    public void anEmailWithoutItsDomainKeepsTheFormFromGoingOn() throws IOException {
        // Only the intro has a handler, so the form screen is left for the test to fill in.
        AppDriver driver = new AppDriver(System.out).on("StudentsRegistrationIntroActivity", this::chooseSchoolStudent);
        open(driver);
        // Waits up to 10 seconds for the form screen, its view model and its list of fields.
        assertTrue(driver.runUntil(screen -> screen instanceof StudentsRegistrationFormActivity
                && viewModel(screen) != null && state((StudentFormMainViewModel) viewModel(screen)).getListOfFields() != null, Duration.ofSeconds(10)));
        StudentFormMainViewModel model = viewModel(driver.top());
        // The date is typed directly instead of picked, so only the email without a domain stands
        // in the way.
        assertTrue(!fillIn(model, "eleni@example", "15/03/2008"));
        assertEquals(KmmFooterState.UserNotEligible, state(model).getFooterState());
    }

    /**
     * The files page of the package details' student form (BasicStorePackageDetailsActivity's button, as the
     * university notification opens the package): its close button shows with its name at a finger's size in a
     * 411x891 dp window, and closes the page. The page reads the form's details as a sticky event, which no
     * screen of the first commit posts, so the test posts them.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theFilesPagesCloseButtonShowsAndClosesThePage() {
        // Posted as sticky before the screen is built so the page finds it when it starts. It is
        // removed in finally so that later tests do not receive it.
        EventBus.getDefault().postSticky(new StudentFormDetailsModel("Eleni", "Papadaki", "15/03/2008", "AB1234567", "6900000001", "eleni@example.com", 2, 0));
        try {
            Activity files = Robolectric.buildActivity(StudentFormFilesActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), StudentFormFilesActivity.class)).setup().visible().get();
            View close = files.findViewById(R.id.close_button_wrapper);
            Rect shown = new Rect();
            // 48 dp converted to pixels and rounded. For example, at density 2.625 this is 126 px.
            int finger = Math.round(48 * files.getResources().getDisplayMetrics().density);
            assertTrue(close.isShown() && close.getGlobalVisibleRect(shown));
            // The close button must be at least a finger's size in both directions and lie wholly
            // inside the decor view's bounds.
            assertTrue(shown.toString(), shown.width() >= finger && shown.height() >= finger
                    && new Rect(0, 0, files.getWindow().getDecorView().getWidth(), files.getWindow().getDecorView().getHeight()).contains(shown));
            assertEquals("Close", close.getContentDescription().toString());
            assertTrue(close.performClick());
            // A finishing activity shows that the click closed the page.
            assertTrue(files.isFinishing());
        } finally {
            EventBus.getDefault().removeStickyEvent(StudentFormDetailsModel.class);
        }
    }

    /**
     * The same files page for an identity card (front and back): the front's gallery pick cancelled, then the
     * back's photo picked, which fills the back's slot and leaves the front's to choose.
     */
    @Test
    public void aCancelledPickLeavesTheNextPhotoToTheSlotTappedThen() {
        cancelFrontThenPickBack(false);
    }

    @Test
    public void aCancelledSourceDialogLeavesTheNextPhotoToTheSlotTappedThen() {
        cancelFrontThenPickBack(true);
    }

    /**
     * Taps the front slot and then the back slot, answering each slot's source dialog. Position 2
     * cancels the dialog, used only for the front when inTheDialog is set; position 1 starts the
     * picker. In the other case, the front's picker returns RESULT_CANCELED and the back's returns
     * RESULT_OK. Afterwards the front must still accept taps and the back must not.
     */
    private void cancelFrontThenPickBack(boolean inTheDialog) {
        EventBus.getDefault().postSticky(new StudentFormDetailsModel("Eleni", "Papadaki", "15/03/2008", "AB1234567", "6900000001", "eleni@example.com", 1, 0));
        // Granted before the screen is built, so both slots take the same path through the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            Activity files = Robolectric.buildActivity(StudentFormFilesActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), StudentFormFilesActivity.class)).setup().visible().get();
            View front = files.findViewById(R.id.add_image);
            View back = files.findViewById(R.id.add_image2);
            for (View slot : new View[]{front, back}) {
                assertTrue(slot.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                boolean cancel = inTheDialog && slot == front;
                ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, cancel ? 2 : 1, 1);
                shadowOf(Looper.getMainLooper()).idle();
                // A dialog cancelled this way starts no picker, so there is no result to deliver.
                if (cancel) continue;
                ShadowActivity.IntentForResult picker = shadowOf(files).getNextStartedActivityForResult();
                shadowOf(files).receiveResult(picker.intent, slot == front ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7")));
            }
            assertTrue(front.isClickable());
            assertFalse(back.isClickable());
        } finally {
            EventBus.getDefault().removeStickyEvent(StudentFormDetailsModel.class);
        }
    }
}
