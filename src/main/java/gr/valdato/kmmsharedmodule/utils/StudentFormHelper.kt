/*
 * Builds the document-upload rows for the student form, turns server errors into display text, and
 * keeps a local submission limit in PreferencesStore. collectRequiredFiles maps the two type codes
 * in KmmStudentFormDataModel to lists of StudentFormFileProperties, whose texts are resolved
 * through getKmmString when the list is built. On submit, onFormSubmitted stores the submission
 * time and raises a counter. isSubmissionLocked then compares both against a 48-hour window, and
 * resetSubmissionLockIfExpired clears them once that window has passed. getSubmitErrorMessage can
 * also set the lock flags when the failure carries certain codes.
 */
package gr.valdato.kmmsharedmodule.utils

import analytics.KeyValuePair
import app.resources.ImageResources
import app.resources.PreferencesStore
import app.resources.StringResources
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiStudentFormBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmStudentFormErrorModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentIdentificationEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentLevelEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.StudentPhotoEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormDataModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties
import kotlin.math.abs
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object StudentFormHelper {

    /**
     * Order matters: matchKnownErrorCode returns the first code in this list that the message
     * contains.
     */
    private val bprErrorCodes = listOf(
        "BPRXERR01", "BPRXERR02", "BPRXERR03", "BPRXERR04", "BPRXERR05", "BPRXERR06"
    )

    /**
     * Compares the absolute gap, so the order of the two timestamps does not matter. For example,
     * 200000000 and 20000000 differ by 180000000, which is at least 172800000, so the result is
     * true.
     */
    private fun hasElapsedWindow(startDate: Long, endDate: Long, timeWindow: Int): Boolean =
        abs(startDate - endDate) >= timeWindow


    /**
     * true yields the front and back rows, with request filenames documentsFilename and
     * documentsFilename2. false yields the front row only.
     */
    private fun buildStudentFiles(frontAndBack: Boolean): ArrayList<StudentFormFileProperties> {
        return if (frontAndBack) {
            arrayListOf(
                createFileProperties(
                    "FRONT_STUDENT_FILE",
                    StringResources.frontStudentFileDescription,
                    StringResources.frontStudentFileInfoTitle,
                    StringResources.frontInfoSubtitle,
                    ImageResources.genericDocumentImage,
                    StringResources.fileInfoButtonText,
                    StudentPhotoEnum.FRONT_STUDENT_FILE,
                    "documentsFilename"
                ),
                createFileProperties(
                    "BACK_STUDENT_FILE",
                    StringResources.backStudentFileDescription,
                    StringResources.backStudentFileInfoTitle,
                    StringResources.backInfoSubtitle,
                    ImageResources.genericDocumentImage,
                    StringResources.fileInfoButtonText,
                    StudentPhotoEnum.BACK_STUDENT_FILE,
                    "documentsFilename2"
                )
            )
        } else {
            arrayListOf(
                createFileProperties(
                    "FRONT_STUDENT_FILE",
                    StringResources.frontStudentFileDescription,
                    StringResources.frontStudentFileInfoTitle,
                    StringResources.frontInfoSubtitle,
                    ImageResources.genericDocumentImage,
                    StringResources.fileInfoButtonText,
                    StudentPhotoEnum.FRONT_STUDENT_FILE,
                    "documentsFilename",
                )
            )
        }
    }

    /**
     * All text resources are resolved to strings here, once, when the list is built. Only the
     * image stays a resource.
     */
    private fun createFileProperties(
        fileId: String,
        description: StringResource,
        infoTitle: StringResource,
        infoSubtitle: StringResource,
        infoImage: ImageResource,
        infoButtonText: StringResource,
        imageEnum: StudentPhotoEnum,
        requestFilename: String
    ): StudentFormFileProperties = StudentFormFileProperties(
        fileId = fileId,
        description = getKmmString(description),
        infoTitle = getKmmString(infoTitle),
        infoSubtitle = getKmmString(infoSubtitle),
        infoImage = infoImage,
        infoButtonText = getKmmString(infoButtonText),
        imageEnum = imageEnum,
        requestFilename = requestFilename
    )

    /**
     * The copy carries imageBase64String over unchanged, as the files screen shows a row as chosen
     * from it, and keeps every other field.
     */
    fun withoutBase64Image(props: StudentFormFileProperties): StudentFormFileProperties = StudentFormFileProperties(
        fileId = props.fileId,
        description = props.description,
        infoTitle = props.infoTitle,
        infoSubtitle = props.infoSubtitle,
        infoImage = props.infoImage,
        infoButtonText = props.infoButtonText,
        imageBase64String = props.imageBase64String,
        imageEnum = props.imageEnum,
        requestFilename = props.requestFilename
    )

    private fun passportFileProperties() = arrayListOf(
        createFileProperties(
            "FRONT_PASSPORT",
            StringResources.passportDescription,
            StringResources.passportInfoTitle,
            StringResources.passportInfoSubtitle,
            ImageResources.genericDocumentImage,
            StringResources.fileInfoButtonText,
            StudentPhotoEnum.FRONT_PASSPORT,
            "identityFilename"
        )
    )

    /**
     * Both sides use the ID images. The second side's request filename ends in 2, as with the
     * student files.
     */
    private fun idFileProperties() = arrayListOf(
        createFileProperties(
            "FRONT_ID",
            StringResources.frontIdDescription,
            StringResources.frontIdInfoTitle,
            StringResources.frontInfoSubtitle,
            ImageResources.idFrontImage,
            StringResources.fileInfoButtonText,
            StudentPhotoEnum.FRONT_ID,
            "identityFilename"
        ),
        createFileProperties(
            "BACK_ID",
            StringResources.backIdDescription,
            StringResources.backIdInfoTitle,
            StringResources.backInfoSubtitle,
            ImageResources.idBackImage,
            StringResources.fileInfoButtonText,
            StudentPhotoEnum.BACK_ID,
            "identityFilename2"
        ),
    )

    /**
     * Uses the same FRONT_ID and BACK_ID ids, enums and request filenames as idFileProperties, so
     * downstream code cannot tell the two sets apart by those fields.
     */
    private fun alternateIdFileProperties() = arrayListOf(
        createFileProperties(
            "FRONT_ID",
            StringResources.alternateFrontIdDescription,
            StringResources.alternateFrontIdInfoTitle,
            StringResources.frontInfoSubtitle,
            ImageResources.genericDocumentImage,
            StringResources.fileInfoButtonText,
            StudentPhotoEnum.FRONT_ID,
            "identityFilename"
        ),
        createFileProperties(
            "BACK_ID",
            StringResources.alternateBackIdDescription,
            StringResources.alternateBackIdDescription,
            StringResources.backInfoSubtitle,
            ImageResources.genericDocumentImage,
            StringResources.fileInfoButtonText,
            StudentPhotoEnum.BACK_ID,
            "identityFilename2"
        ),
    )


    /**
     * Wraps the code as the message of an ApiErrorModel and passes it through the push interface's
     * toErrorResult. If that interface or its message is null, the generic error text is returned.
     */
    private fun logAndGetErrorMessage(errorCode: String): String {
        val exception = KmmApiBaseResponse.ApiErrorModel()
        exception.message = errorCode
        val errorDetails = PushCommunicationHolder.communicationInterface?.toErrorResult(
            KmmErrorWrapperModel(exception)
        )
        val errorMessage = errorDetails?.errorMessage
        return errorMessage ?: getKmmString(StringResources.genericErrorMessage)
    }

    /**
     * Substring match: a message such as "fail BPRXERR04 x" yields BPRXERR04. A null message
     * yields null.
     */
    private fun matchKnownErrorCode(errorMessage: String?): String? {
        for (code in bprErrorCodes) {
            if (errorMessage != null && errorMessage.contains(code)) {
                return code
            }
        }
        return null
    }

    /**
     * 1 gives front and back ID, 2 gives a single passport page, 3 gives the alternate ID pair,
     * and anything else, including null, gives no rows.
     */
    private fun identityFilesForType(identificationType: Int?): ArrayList<StudentFormFileProperties> {
        return when (identificationType) {
            1 -> idFileProperties()
            2 -> passportFileProperties()
            3 -> alternateIdFileProperties()
            else -> arrayListOf()
        }
    }

    /**
     * 1, 3 and 4 need both sides of the student document, 7, 8 and 9 need the front only, and any
     * other value, including null, needs none.
     */
    private fun studentFilesForType(studentIdentificationType: Int?): ArrayList<StudentFormFileProperties> {
        return when (studentIdentificationType) {
            1, 3, 4 -> buildStudentFiles(true)
            7, 8, 9 -> buildStudentFiles(false)
            else -> arrayListOf()
        }
    }

    /**
     * Property paths not listed here add nothing, so the message passed in comes back unchanged.
     */
    private fun appendErrorMessage(errorMessage: String, error: KmmStudentFormErrorModel): String {
        val fieldErrorText = when (error.propertyPath) {
            "firstName" -> getKmmString(StringResources.firstNameError)
            "lastName" -> getKmmString(StringResources.lastNameError)
            "participant_id" -> getKmmString(StringResources.participantIdError)
            "birthDate" -> getKmmString(StringResources.birthDateError)
            "email" -> getKmmString(StringResources.emailError)
            "identityNumber" -> getKmmString(StringResources.identityNumberError)
            "hasPassportOrIdentity" -> getKmmString(StringResources.hasPassportOrIdentityError)
            else -> null
        }
        var result = errorMessage
        if (fieldErrorText != null) {
            // Joins with a newline, so two field errors give "first\nsecond" with no leading
            // newline.
            result = if (result.isEmpty()) fieldErrorText else "$result\n$fieldErrorText"
        }
        return result
    }


    /**
     * BPRXERR02 and 03 set the total-submissions flag, BPRXERR04 sets the 48-hour flag, and both
     * paths stamp the current time as the last submission. Any other code changes nothing.
     */
    private fun applySubmissionLock(errorCode: String?) {
        when (errorCode) {
            "BPRXERR02", "BPRXERR03" -> {
                PreferencesStore().writeBoolean("studentFormTotalSubmissionsLockEnabled", true)
                PreferencesStore().writeLong("studentFormLastSubmissionDate", Clock.System.now().toEpochMilliseconds())
            }

            "BPRXERR04" -> {
                PreferencesStore().writeBoolean("studentForm48HoursLockEnabled", true)
                PreferencesStore().writeLong("studentFormLastSubmissionDate", Clock.System.now().toEpochMilliseconds())
            }
        }
    }

    /**
     * The form_type parameter is school_student when true and college_student otherwise.
     */
    private fun trackFormSubmitted(isThirdGradeStudent: Boolean) {
        val formType = if (isThirdGradeStudent) {
            "school_student"
        } else {
            "college_student"
        }
        ModuleEnvironment.firebaseCommunicationInterface?.sendEventWithParameters(
            "student_form_submitted",
            arrayListOf(
                KeyValuePair("form_type", formType)
            )
        )
    }

    /**
     * Identity rows come before student rows. For example, identificationType 2 with
     * studentIdentificationType 7 gives FRONT_PASSPORT then FRONT_STUDENT_FILE. Null data gives an
     * empty list.
     */
    fun collectRequiredFiles(data: KmmStudentFormDataModel?): ArrayList<StudentFormFileProperties> {
        val list = ArrayList<StudentFormFileProperties>()
        data?.let {
            list.addAll(identityFilesForType(it.identificationType))
            list.addAll(studentFilesForType(it.studentIdentificationType))
        }
        return list
    }

    fun getSubmitErrorMessage(error: KmmErrorWrapperModel): String {
        var errorMessage = getKmmString(StringResources.genericErrorMessage)
        // Only platformError.message is searched. BPRXERR01, 05 and 06 get a looked-up message but
        // no lock, and a message with no known code keeps the generic text.
        val errorCode = matchKnownErrorCode(error.platformError?.message)
        if (errorCode != null) {
            applySubmissionLock(errorCode)
            errorMessage = logAndGetErrorMessage(errorCode)
        }
        return errorMessage
    }

    /**
     * Builds a newline-joined list of known field errors. It falls back to the generic message
     * when nothing recognised was found.
     */
    fun getResponseErrorMessage(response: KmmApiStudentFormBaseResponse): String {
        var errorMessage = ""
        // When errorsList has entries, the single errors field is ignored.
        if (response.errorsList.isNotEmpty()) {
            for (error in response.errorsList) {
                errorMessage = appendErrorMessage(errorMessage, error)
            }
        } else {
            response.errors?.let { errorMessage = appendErrorMessage(errorMessage, it) }
        }
        if (errorMessage.isEmpty()) {
            errorMessage = getKmmString(StringResources.genericErrorMessage)
        }
        return errorMessage
    }

    /**
     * Picks one of two fixed paths and appends the token. null counts the same as false.
     */
    fun getProxyFormUrl(isThirdGradeStudent: Boolean?, token: String) =
        if (isThirdGradeStudent == true) "https://studentforms.example/proxyservice/studentform/participant/token/" + token
        else "https://studentforms.example/proxyservice/studentform/full/participant/token/" + token

    /**
     * Uses the same true versus false-or-null split as getProxyFormUrl, with the participant id
     * placed before the token.
     */
    fun getParticipantFileUrl(isThirdGradeStudent: Boolean?, participantId: String, token: String) =
        if (isThirdGradeStudent == true) "https://studentforms.example/proxyservice/studentform/participantFile/" + participantId + "/token/" + token
        else "https://studentforms.example/proxyservice/studentform/full/participantFile/" + participantId + "/token/" + token

    /**
     * Uses the device's current time zone and pads month and day, so month 3 and day 5 become 03
     * and 05.
     */
    fun formatDate(timestamp: Long): String {
        val date =
            Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(TimeZone.currentSystemDefault())
        return "${date.year}-${date.monthNumber.toString().padStart(2, '0')}-${date.dayOfMonth.toString().padStart(2, '0')}"
    }

    /**
     * Each call stamps the current time and adds one to a counter that starts at 0 when unset.
     */
    fun onFormSubmitted(isThirdGradeStudent: Boolean) {
        trackFormSubmitted(isThirdGradeStudent)
        PreferencesStore().writeLong("studentFormLastSubmissionDate", Clock.System.now().toEpochMilliseconds())

        val newCounterValue = (PreferencesStore().readInt("studentFormTwoSubmissionsCounter") ?: 0) + 1
        PreferencesStore().writeInt("studentFormTwoSubmissionsCounter", newCounterValue)
        // The flags are set only when the counter lands exactly on 2 or 4. Values above 4 set
        // nothing further.
        if (newCounterValue == 2) {
            PreferencesStore().writeBoolean("studentForm48HoursLockEnabled", true)
        } else if (newCounterValue == 4) {
            PreferencesStore().writeBoolean("studentFormTotalSubmissionsLockEnabled", true)
        }
    }

    /**
     * Decides from the stored time and counter alone; neither lock flag is read here. The result
     * is true only when a time is stored, less than 48 hours have passed, and the counter is at
     * least 2.
     */
    fun isSubmissionLocked(): Boolean {
        val lastSubmissionDate = PreferencesStore().readLong("studentFormLastSubmissionDate")
        return lastSubmissionDate?.let {
            // 48 hours in milliseconds
            val hasReachedTimeLimit = hasElapsedWindow(Clock.System.now().toEpochMilliseconds(), it, 172800000)
            val counterReachedLimit = (PreferencesStore().readInt("studentFormTwoSubmissionsCounter") ?: 0) >= 2
            // After a reset the stored time is 0, so the gap to now far exceeds the window and
            // this returns false.
            !hasReachedTimeLimit && counterReachedLimit
        } ?: false
    }

    /**
     * Does nothing when no time is stored or the window has not yet passed.
     */
    fun resetSubmissionLockIfExpired() {
        val lastSubmissionDate = PreferencesStore().readLong("studentFormLastSubmissionDate")
        lastSubmissionDate?.let {
            // 48 hours in milliseconds
            val hasReachedTimeLimit = hasElapsedWindow(Clock.System.now().toEpochMilliseconds(), it, 172800000)
            if (hasReachedTimeLimit) {
                // Resets the counter, the 48-hour flag and the time together. The
                // total-submissions flag is left as it is.
                PreferencesStore().writeInt("studentFormTwoSubmissionsCounter", 0)
                PreferencesStore().writeBoolean("studentForm48HoursLockEnabled", false)
                PreferencesStore().writeLong("studentFormLastSubmissionDate", 0)
            }
        }
    }


    /**
     * Each listed academic level needs two documents, and each of the other named levels needs one
     * matching document.
     */
    fun getRequiredDocumentNames(selectedLevel: KmmStudentLevelEnum?): ArrayList<String> {
        val names = ArrayList<String>()
        when (selectedLevel) {
            KmmStudentLevelEnum.FRESHMAN,
            KmmStudentLevelEnum.UNDERGRADUATE,
            KmmStudentLevelEnum.POSTGRADUATE,
            KmmStudentLevelEnum.PHD,
            KmmStudentLevelEnum.ERASMUS,
            -> {
                names.add(KmmStudentIdentificationEnum.PASO.selectedLanguageName)
                names.add(KmmStudentIdentificationEnum.UNIVERSITY_DOC.selectedLanguageName)
            }

            KmmStudentLevelEnum.MILITARY_SCHOOL -> {
                names.add(KmmStudentIdentificationEnum.MILITARY_DOC.selectedLanguageName)
            }

            KmmStudentLevelEnum.OPEN_UNIVERSITY -> {
                names.add(KmmStudentIdentificationEnum.OPEN_UNIVERSITY_DOC.selectedLanguageName)
            }

            KmmStudentLevelEnum.PUBLIC_IEK -> {
                names.add(KmmStudentIdentificationEnum.PUBLIC_IEK_DOC.selectedLanguageName)
            }

            KmmStudentLevelEnum.PRIVATE_IEK -> {
                names.add(KmmStudentIdentificationEnum.PRIVATE_IEK_DOC.selectedLanguageName)
            }

            KmmStudentLevelEnum.PRIVATE_UNIVERSITY -> {
                names.add(KmmStudentIdentificationEnum.PRIVATE_UNIVERSITY_DOC.selectedLanguageName)
            }

            else -> {
                // A null or unlisted level returns the names of every identification type, in enum
                // order.
                KmmStudentIdentificationEnum.entries.forEach {
                    names.add(it.selectedLanguageName)
                }
            }
        }
        return names
    }

}
