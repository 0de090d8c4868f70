package gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.logic.FieldTypeEnum
import gr.valdato.kmmsharedmodule.logic.FieldValidity
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.containsGreekAndNumbers
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.containsLatinOrNumbers
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.containsNumber
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isPhoneNumber
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isValidDate
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isValidEmail
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isWithoutNumbersAndSpecialCharacters
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentFormIdentificationDocumentTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentIdentificationEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentLevelEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormDataModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormDropdownEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFieldProperties
import gr.valdato.kmmsharedmodule.utils.StudentFormHelper
import gr.valdato.kmmsharedmodule.utils.parseDate
import app.resources.ImageResources
import app.resources.StringResources

/**
 * Utility class for managing the validation, handling, and processing of student form fields.
 * It includes functionalities such as field creation, validation, and student data generation.
 */
object StudentFormMainUtils {

    // Constants representing unique identifiers for form fields
    private const val FIRST_NAME_FIELD = "FIRST_NAME_FIELD"
    private const val LAST_NAME_FIELD = "LAST_NAME_FIELD"
    private const val ID_DOC_FIELD = "ID_DOC_FIELD"
    private const val ID_DOC_NUM_FIELD = "ID_DOC_NUM_FIELD"
    private const val ED_LEVEL_FIELD = "ED_LEVEL_FIELD"
    private const val ED_DOC_TYPE_FIELD = "ED_DOC_TYPE_FIELD"
    private const val ED_DOC_DATE_FIELD = "ED_DOC_DATE_FIELD"
    private const val EMAIL_FIELD = "EMAIL_FIELD"
    private const val DATE_OF_BIRTH_FIELD = "DATE_OF_BIRTH_FIELD"
    private const val MSISDN_FIELD = "MSISDN_FIELD"

    /**
     * Prepares the list of student form fields based on whether the student is a third-grade student
     * and the associated phone number (MSISDN).
     *
     * @param isThirdGradeStudent Whether the student is a third-grade student.
     * @param msisdn The student's phone number.
     * @return A list of properly prepared FormFieldProperties.
     */
    fun prepareStudentFormFields(
        isThirdGradeStudent: Boolean,
        msisdn: String?
    ): ArrayList<FormFieldProperties> {
        val formFields = ArrayList<FormFieldProperties>()

        formFields.addAll(createBaseField(msisdn))
        // Third-grade students get only the base fields; the education level, document type and
        // document date fields are added for everyone else, after the base fields.
        if (!isThirdGradeStudent)
            formFields.addAll(createExtraFields())

        return formFields
    }

    /**
     * Creates the base form fields required for all students, including MSISDN, email, name, etc.
     *
     * @param studentMsisdn The student's phone number.
     * @return A list of base FormFieldProperties.
     */
    private fun createBaseField(studentMsisdn: String?): ArrayList<FormFieldProperties> {
        val baseFields = ArrayList<FormFieldProperties>()

        // The MSISDN field is always first in the list, followed by name, date of birth, ID type,
        // ID number and email.
        val msisdnField: FormFieldProperties = createMsisdnField(studentMsisdn)
        baseFields.add(msisdnField)

        val firstNameField: FormFieldProperties = createEditTextField(
            fieldId = FIRST_NAME_FIELD,
            placeholder = StringResources.mainScreenFormFirstNameLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormFirstNameLabelTextResource.getKmmString(),
            errorText = StringResources.mainScreenFormFirstNameErrorTextResource.getKmmString(),
            validity = FieldValidity.NAME
        )
        baseFields.add(firstNameField)

        val lastNameField: FormFieldProperties = createEditTextField(
            fieldId = LAST_NAME_FIELD,
            placeholder = StringResources.mainScreenFormLastNameLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormLastNameLabelTextResource.getKmmString(),
            errorText = StringResources.mainScreenFormLastNameErrorTextResource.getKmmString(),
            validity = FieldValidity.NAME
        )
        baseFields.add(lastNameField)

        val dateOfBirthField: FormFieldProperties = createDatePickerField(
            fieldId = DATE_OF_BIRTH_FIELD,
            placeholder = StringResources.mainScreenFormDateOfBirthLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormDateOfBirthLabelTextResource.getKmmString(),
            errorText = StringResources.commonDateFormatExample.getKmmString(),
            validity = FieldValidity.DATE
        )
        baseFields.add(dateOfBirthField)

        val typeIdField: FormFieldProperties = createDropdownField(
            fieldId = ID_DOC_FIELD,
            placeholder = StringResources.mainScreenFormTypeOfIdLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormTypeOfIdLabelTextResource.getKmmString(),
            errorText = null,
            validity = FieldValidity.NONE,
            studentFormFieldProperties = StudentFormFieldProperties(
                dropdownEnum = StudentFormDropdownEnum.ID_DOCUMENT
            ),
            dropdownOptions = KmmStudentFormIdentificationDocumentTypeEnum.entries.map { it.selectedLanguageName }
        )
        baseFields.add(typeIdField)

        val idNumberField: FormFieldProperties = createEditTextField(
            fieldId = ID_DOC_NUM_FIELD,
            placeholder = StringResources.mainScreenFormNumberOfIdLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormNumberOfIdLabelTextResource.getKmmString(),
            errorText = null,
            validity = FieldValidity.NONE
        )
        baseFields.add(idNumberField)

        val emailField: FormFieldProperties = createEditTextField(
            fieldId = EMAIL_FIELD,
            placeholder = StringResources.mainScreenFormEmailAddressHintTextResource.getKmmString(),
            label = StringResources.mainScreenFormEmailAddressHintTextResource.getKmmString(),
            errorText = StringResources.mainScreenFormEmailErrorTextResource.getKmmString(),
            validity = FieldValidity.EMAIL
        )
        baseFields.add(emailField)

        return baseFields
    }

    /**
     * Creates extra fields for students who are not third-grade students, such as education levels and document types.
     *
     * @return A list of extra FormFieldProperties.
     */
    private fun createExtraFields(): ArrayList<FormFieldProperties> {
        val extraFields = ArrayList<FormFieldProperties>()

        val educationLevelField: FormFieldProperties = createDropdownField(
            fieldId = ED_LEVEL_FIELD,
            placeholder = StringResources.mainScreenFormPickALabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormPickALabelTextResource.getKmmString(),
            errorText = null,
            validity = FieldValidity.NONE,
            studentFormFieldProperties = StudentFormFieldProperties(
                dropdownEnum = StudentFormDropdownEnum.EDUCATION_LEVEL
            ),
            dropdownOptions = KmmStudentLevelEnum.entries.map { it.selectedLanguageName }
        )
        extraFields.add(educationLevelField)

        val educationDocTypeField: FormFieldProperties = createDropdownField(
            fieldId = ED_DOC_TYPE_FIELD,
            placeholder = StringResources.mainScreenFormDegreeAssertionTypeLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormDegreeAssertionTypeLabelTextResource.getKmmString(),
            errorText = null,
            validity = FieldValidity.NONE,
            studentFormFieldProperties = StudentFormFieldProperties(
                dropdownEnum = StudentFormDropdownEnum.EDUCATION_DOCUMENT
            ),
            dropdownOptions = KmmStudentIdentificationEnum.entries.map { it.selectedLanguageName }
        )
        extraFields.add(educationDocTypeField)

        val educationDocDateField: FormFieldProperties = createDatePickerField(
            fieldId = ED_DOC_DATE_FIELD,
            placeholder = StringResources.mainScreenFormDateOfIssuanceLabelTextResource.getKmmString(),
            label = StringResources.mainScreenFormDateOfIssuanceLabelTextResource.getKmmString(),
            errorText = null,
            validity = FieldValidity.DATE
        )
        extraFields.add(educationDocDateField)

        return extraFields
    }

    /**
     * Creates a field for entering or selecting a date.
     *
     * @param fieldId The unique identifier for the field.
     * @param placeholder Placeholder text shown for the field.
     * @param label Label displayed for the field.
     * @param errorText Error message if input is invalid.
     * @param validity Specifies the validation type for the field.
     * @return The created FormFieldProperties.
     */
    private fun createDatePickerField(
        fieldId: String,
        placeholder: String? = null,
        label: String? = null,
        errorText: String?,
        validity: FieldValidity
    ) = FormFieldProperties(
        fieldId = fieldId,
        fieldLabel = label,
        fieldPlaceholder = placeholder,
        fieldErrorText = errorText,
        fieldValidity = validity,
        fieldState = KmmTextFieldStateEnum.EMPTY,
        fieldType = FieldTypeEnum.DATE_PICKER,
        fieldIcon = ImageResources.imgO,
        isReadOnly = true,
    )

    /**
     * Creates a dropdown field with a list of options.
     *
     * @param fieldId The unique identifier for the field.
     * @param placeholder Placeholder text shown for the field.
     * @param label Label displayed for the field.
     * @param errorText Error message if input is invalid.
     * @param validity Specifies the validation type for the field.
     * @param studentFormFieldProperties Custom student-related properties for dropdowns.
     * @param dropdownOptions List of string options for the dropdown.
     * @return The created FormFieldProperties.
     */
    private fun createDropdownField(
        fieldId: String,
        placeholder: String? = null,
        label: String? = null,
        errorText: String?,
        validity: FieldValidity,
        studentFormFieldProperties: StudentFormFieldProperties?,
        dropdownOptions: List<String>?,
    ) = FormFieldProperties(
        fieldId = fieldId,
        fieldLabel = label,
        fieldPlaceholder = placeholder,
        fieldErrorText = errorText,
        fieldValidity = validity,
        fieldState = KmmTextFieldStateEnum.EMPTY,
        fieldType = FieldTypeEnum.DROP_DOWN_LIST,
        fieldIcon = ImageResources.imgO,
        isReadOnly = true,
        studentFormFieldProperties = studentFormFieldProperties,
        dropdownOptions = dropdownOptions,
    )

    /**
     * Creates a text input field with various properties like validity and placeholder.
     *
     * @param fieldId The unique identifier for the field.
     * @param placeholder Placeholder text shown for the field.
     * @param label Label displayed for the field.
     * @param errorText Error message if input is invalid.
     * @param validity Specifies the validation type for the field.
     * @return The created FormFieldProperties.
     */
    private fun createEditTextField(
        fieldId: String,
        placeholder: String? = null,
        label: String? = null,
        errorText: String?,
        validity: FieldValidity
    ) = FormFieldProperties(
        fieldId = fieldId,
        fieldLabel = label,
        fieldPlaceholder = placeholder,
        fieldErrorText = errorText,
        fieldValidity = validity,
        fieldState = KmmTextFieldStateEnum.EMPTY,
        fieldType = FieldTypeEnum.EDIT_TEXT
    )

    /**
     * Creates a field for entering the student's phone number (MSISDN).
     *
     * @param msisdn The student's phone number.
     * @return The created FormFieldProperties.
     */
    private fun createMsisdnField(msisdn: String?): FormFieldProperties {
        // A valid pre-filled number locks the field (read-only and disabled) and shows the success
        // icon; an empty, null or invalid number leaves it editable.
        val msisdnValidity = validateMsisdn(msisdn)
        val isFieldDisabled = msisdnValidity == KmmTextFieldStateEnum.SUCCESS

        return FormFieldProperties(
            fieldId = MSISDN_FIELD,
            fieldLabel = StringResources.mainScreenFormPhoneNumberIdentifiedLabelTextResource.getKmmString(),
            fieldPlaceholder = StringResources.mainScreenFormPhoneNumberIdentifiedLabelTextResource.getKmmString(),
            fieldInputText = msisdn,
            fieldInitialText = msisdn,
            fieldValidity = FieldValidity.MSISDN,
            fieldState = validateMsisdn(msisdn),
            fieldType = FieldTypeEnum.EDIT_TEXT,
            fieldIcon = if (msisdnValidity == KmmTextFieldStateEnum.SUCCESS) ImageResources.imgG else null,
            isReadOnly = isFieldDisabled,
            isDisabled = isFieldDisabled
        )
    }

    /**
     * Stores the enum value whose display name matches the dropdown choice
     * in the field's student form properties.
     *
     * @param field The field object corresponding to the dropdown field.
     * @param choice The user's selected value from the dropdown.
     * @return The same field, updated with the matching selection.
     */
    fun findEnumeratorValueBasedOnChoice(field: FormFieldProperties, choice: String?): FormFieldProperties {
        // A null choice leaves the field untouched, keeping any earlier selection.
        if (choice == null)
            return field

        val dropFieldProp = field.studentFormFieldProperties?.dropdownEnum

        // Fields without a dropdownEnum pass through unchanged.
        dropFieldProp?.let { dropdownEnum ->
            when (dropdownEnum) {
                StudentFormDropdownEnum.ID_DOCUMENT -> {
                    // A choice that matches no display name stores null, which clears the previous
                    // selection for this dropdown.
                    val sel = KmmStudentFormIdentificationDocumentTypeEnum.entries.find { it.selectedLanguageName == choice }
                    field.studentFormFieldProperties?.selectedIDType = sel
                }

                StudentFormDropdownEnum.EDUCATION_LEVEL -> {
                    val sel = KmmStudentLevelEnum.entries.find { it.selectedLanguageName == choice }
                    field.studentFormFieldProperties?.selectedEducationLevel = sel
                }

                StudentFormDropdownEnum.EDUCATION_DOCUMENT -> {
                    val sel = KmmStudentIdentificationEnum.entries.find { it.selectedLanguageName == choice }
                    field.studentFormFieldProperties?.selectedEducationDocument = sel
                }
            }
        }

        return field
    }

    /**
     * Updates the list of form fields based on a changed field's new properties.
     *
     * @param list The list of all form fields.
     * @param updatedField The modified field object.
     * @return The updated list of FormFieldProperties.
     */
    fun checkAndUpdateList(
        list: ArrayList<FormFieldProperties>,
        updatedField: FormFieldProperties
    ) : ArrayList<FormFieldProperties> {
        val freshLst = ArrayList<FormFieldProperties>()
        // Validation runs first against the old list, so docValidation reads the ID document
        // choice as it was before this update is merged in.
        val validatedModified = checkValidity(updatedField, list)

        // The matched field takes the validated values, but fieldLabel, fieldIcon, isReadOnly and
        // isDisabled of the list entry are kept, so an icon set by checkValidity is not carried
        // over here.
        list.forEach { prop ->
            if (prop.fieldId == validatedModified.fieldId) {
                prop.fieldInputText = validatedModified.fieldInputText
                prop.fieldPlaceholder = validatedModified.fieldPlaceholder
                prop.fieldErrorText = validatedModified.fieldErrorText
                prop.fieldValidity = validatedModified.fieldValidity
                prop.fieldState = validatedModified.fieldState
                prop.fieldType = validatedModified.fieldType
                prop.studentFormFieldProperties = validatedModified.studentFormFieldProperties
                prop.dropdownOptions = validatedModified.dropdownOptions
            } else if (validatedModified.fieldId == ED_DOC_TYPE_FIELD &&
                prop.fieldId == ED_DOC_DATE_FIELD) {

                // Changing the education document type clears the date already entered and resets
                // the field to EMPTY, because the meaning of the date (issuance or validity end)
                // depends on the chosen document.
                prop.fieldInputText = null
                // Label and placeholder are both derived from the newly selected education
                // document, so PASO shows the valid-until text and every other choice, or no
                // choice, shows the date-of-issuance text.
                prop.fieldLabel = handleEducationDocumentDateField(
                    validatedModified.studentFormFieldProperties
                )
                prop.fieldPlaceholder = handleEducationDocumentDateField(
                    validatedModified.studentFormFieldProperties
                )
                prop.fieldErrorText = validatedModified.fieldErrorText
                prop.fieldState = KmmTextFieldStateEnum.EMPTY
                prop.fieldIcon = validatedModified.fieldIcon
            }

            // This is a separate if, not part of the chain above: when the education level
            // changes, the document type dropdown gets a new option list derived from the selected
            // level, while its current selection is left untouched.
            if (prop.fieldId == ED_DOC_TYPE_FIELD &&
                validatedModified.fieldId == ED_LEVEL_FIELD) {
                prop.dropdownOptions = StudentFormHelper.getRequiredDocumentNames(
                    selectedLevel = validatedModified.studentFormFieldProperties?.selectedEducationLevel
                )
            }
            // Every entry is rebuilt through copyField, so the returned list holds new
            // FormFieldProperties objects, although they still share the same
            // studentFormFieldProperties instance with the input list.
            freshLst.add(copyField(prop))
        }

        return freshLst
    }

    /**
     * Picks the label/hint of the education document date field, which differs when PASO is selected.
     *
     * @param studentFormFieldProperties The student-related form field properties.
     * @return The appropriate label/hint for the educational document date field.
     */
    private fun handleEducationDocumentDateField(
        studentFormFieldProperties: StudentFormFieldProperties?
    ): String? {
        // Both a null properties object and a non-PASO document fall back to the date-of-issuance
        // text.
        return studentFormFieldProperties?.let {
            when(it.selectedEducationDocument) {
                KmmStudentIdentificationEnum.PASO -> StringResources.mainScreenFormValidUntilLabelTextResource.getKmmString()
                else -> StringResources.mainScreenFormDateOfIssuanceLabelTextResource.getKmmString()
            }
        } ?: run {
            StringResources.mainScreenFormDateOfIssuanceLabelTextResource.getKmmString()
        }
    }

    /**
     * Creates a copy of the given FormFieldProperties object.
     *
     * @param item The field to be copied.
     * @return A copied version of the field.
     */
    private fun copyField(item: FormFieldProperties) = FormFieldProperties(
        item.fieldId,
        item.fieldLabel,
        item.fieldPlaceholder,
        fieldInputText = item.fieldInputText,
        fieldErrorText = item.fieldErrorText,
        fieldInfoText = item.fieldInfoText,
        fieldValidity = item.fieldValidity,
        fieldState = item.fieldState,
        fieldType = item.fieldType,
        fieldIcon = item.fieldIcon,
        isReadOnly = item.isReadOnly,
        isDisabled = item.isDisabled,
        studentFormFieldProperties = item.studentFormFieldProperties,
        dropdownOptions = item.dropdownOptions
    )

    /**
     * Transforms the list of input fields into a data model for student creation.
     *
     * @param listOfInputs The input fields in the form.
     * @return A KmmStudentFormDataModel containing the student's data.
     */
    fun createStudentDataFromInputList(
        listOfInputs: ArrayList<FormFieldProperties>?
    ): KmmStudentFormDataModel? {
        // Null and empty lists both yield null instead of an empty model.
        if (listOfInputs.isNullOrEmpty()) {
            return null
        }

        val studentDataModel = KmmStudentFormDataModel()

        // Fields are matched by id, so order does not matter; an id that is not listed here is
        // ignored, and a repeated id overwrites the earlier value.
        listOfInputs.forEach {
            when(it.fieldId) {
                FIRST_NAME_FIELD -> {
                    studentDataModel.name = it.fieldInputText
                }

                LAST_NAME_FIELD -> {
                    studentDataModel.lastName = it.fieldInputText
                }

                ID_DOC_FIELD -> {
                    studentDataModel.identificationType =
                        it.studentFormFieldProperties?.selectedIDType?.value
                }

                ID_DOC_NUM_FIELD -> {
                    studentDataModel.identificationNumber = it.fieldInputText
                }

                EMAIL_FIELD -> {
                    studentDataModel.email = it.fieldInputText
                }

                DATE_OF_BIRTH_FIELD -> {
                    // A missing date is stored as 0L instead of null.
                    val dateLong = it.fieldInputText?.parseDate() ?: 0L
                    studentDataModel.birthdate = dateLong
                }

                MSISDN_FIELD -> {
                    studentDataModel.msisdn = it.fieldInputText
                }

                ED_LEVEL_FIELD -> {
                    studentDataModel.studentLevel =
                        it.studentFormFieldProperties?.selectedEducationLevel?.value
                }

                ED_DOC_TYPE_FIELD -> {
                    studentDataModel.studentIdentificationType =
                        it.studentFormFieldProperties?.selectedEducationDocument?.value
                }

                ED_DOC_DATE_FIELD -> {
                    val dateLong = it.fieldInputText?.parseDate() ?: 0L
                    studentDataModel.studentIdentificationRegistrationDate = dateLong
                }
            }
        }

        // A short notice is written to the warning log once the model is built.
        ModuleEnvironment.loggerInterface?.logWarning(
            tag = "StudentsFormMain",
            description = "Student form data model created",
            null
        )

        return studentDataModel
    }

    /**
     * Validates a student's phone number (MSISDN) based on whether it's empty or conforms to a valid phone number format.
     *
     * @param msisdn The student's phone number.
     * @return The validation state of the phone number.
     */
    private fun validateMsisdn(msisdn: String?) = msisdn?.let {
        when {
            // Null and empty input both count as EMPTY, never ERROR; the name, email and date
            // validators below follow the same rule.
            it.isEmpty() -> { KmmTextFieldStateEnum.EMPTY }
            it.isPhoneNumber() -> { KmmTextFieldStateEnum.SUCCESS }
            else -> { KmmTextFieldStateEnum.ERROR }
        }
    } ?: run {
        KmmTextFieldStateEnum.EMPTY
    }

    /**
     * Validates the input for the student's name (first name or last name).
     *
     * @param studentName The student's name input.
     * @return The validation state of the name input.
     */
    private fun nameValidity(studentName: String?) = studentName?.let {
        when {
            it.isEmpty() -> { KmmTextFieldStateEnum.EMPTY }
            it.isWithoutNumbersAndSpecialCharacters() -> { KmmTextFieldStateEnum.SUCCESS }
            else -> { KmmTextFieldStateEnum.ERROR }
        }
    } ?: run {
        KmmTextFieldStateEnum.EMPTY
    }

    /**
     * Validates the input for the student's email address.
     *
     * @param studentEmail The student's email address.
     * @return The validation state of the email input.
     */
    private fun emailValidity(studentEmail: String?) = studentEmail?.let {
        when {
            it.isEmpty() -> { KmmTextFieldStateEnum.EMPTY }
            it.isValidEmail() -> { KmmTextFieldStateEnum.SUCCESS }
            else -> { KmmTextFieldStateEnum.ERROR }
        }
    } ?: run {
        KmmTextFieldStateEnum.EMPTY
    }

    /**
     * Validates the input for the student's date-related fields like birthdate or document issuance date.
     *
     * @param studentDate The date input.
     * @return The validation state of the date input.
     */
    private fun dateValidity(studentDate: String?) = studentDate?.let {
        when {
            it.isEmpty() -> { KmmTextFieldStateEnum.EMPTY }
            it.isValidDate() -> { KmmTextFieldStateEnum.SUCCESS }
            else -> { KmmTextFieldStateEnum.ERROR }
        }
    } ?: run {
        KmmTextFieldStateEnum.EMPTY
    }

    /**
     * Function to check validity of input in the field.
     * Based on it's type, it will proceed with validity check:
     *  1) NAME validation (first and last name)
     *  2) EMAIL validation
     *  3) DATE validation (date of birth and id date)
     * Any other field is handled by its id (ID document number and dropdown fields).
     *
     * @param incomingModified -> modified object incoming from FE
     */
    private fun checkValidity(
        incomingModified: FormFieldProperties,
        updatedLst: ArrayList<FormFieldProperties>
    ): FormFieldProperties {
        when(incomingModified.fieldValidity) {
            FieldValidity.NAME -> {
                incomingModified.fieldState = nameValidity(
                    incomingModified.fieldInputText
                )

                incomingModified.fieldIcon = if (
                    incomingModified.fieldState == KmmTextFieldStateEnum.SUCCESS
                ) ImageResources.imgG else null
            }
            FieldValidity.EMAIL -> {
                incomingModified.fieldState = emailValidity(
                    incomingModified.fieldInputText
                )

                incomingModified.fieldIcon = if (
                    incomingModified.fieldState == KmmTextFieldStateEnum.SUCCESS
                ) ImageResources.imgG else null
            }
            // Date fields get a state but no success icon, unlike name, email and ID number
            // fields.
            FieldValidity.DATE -> {
                incomingModified.fieldState = dateValidity(
                    incomingModified.fieldInputText
                )
            }
            FieldValidity.MSISDN -> {
                incomingModified.fieldState = validateMsisdn(
                    incomingModified.fieldInputText
                )

                incomingModified.fieldIcon = if (
                    incomingModified.fieldState == KmmTextFieldStateEnum.SUCCESS
                ) ImageResources.imgG else null
            }
            else -> {
                when(incomingModified.fieldId) {
                    ID_DOC_NUM_FIELD -> {
                        // The document number is validated against the document type chosen in
                        // ID_DOC_FIELD; with no type chosen the result is EMPTY rather than ERROR.
                        incomingModified.fieldState = docValidation(incomingModified, updatedLst, ID_DOC_FIELD)

                        incomingModified.fieldIcon = if (
                            incomingModified.fieldState == KmmTextFieldStateEnum.SUCCESS
                        ) ImageResources.imgG else null
                    }

                    // Education level and document type get their displayed text from the enum
                    // that findEnumeratorValueBasedOnChoice stored; their state is not changed
                    // here.
                    ED_DOC_TYPE_FIELD,
                    ED_LEVEL_FIELD -> {
                        incomingModified.fieldInputText = handleDropdownSelection(
                            fieldId = incomingModified.fieldId,
                            studentFormFieldProperties = incomingModified.studentFormFieldProperties
                        )
                    }

                    ID_DOC_FIELD -> {
                        val value = handleDropdownSelection(
                            fieldId = incomingModified.fieldId,
                            studentFormFieldProperties = incomingModified.studentFormFieldProperties
                        )

                        // Only a resolved selection marks the ID document field SUCCESS; with
                        // nothing resolved, its previous state and text are kept.
                        if (value.isNullOrEmpty().not()) {
                            incomingModified.fieldState = KmmTextFieldStateEnum.SUCCESS
                            incomingModified.fieldInputText = value
                        }
                    }
                }
            }
        }
        return incomingModified
    }

    /**
     * Based on the chosen dropdown options (basically, chosen)
     * If any of the following are not null, we already know that
     * we have made a selection and we can proceed at accordingly.
     */
    private fun handleDropdownSelection(
        fieldId: String?,
        studentFormFieldProperties: StudentFormFieldProperties?
    ): String? {
        // Null or empty ids, and any id other than the three dropdowns, give null, so the caller
        // treats the dropdown as not chosen.
        if (fieldId.isNullOrEmpty()) return null

        return when(fieldId) {
            ID_DOC_FIELD -> {
                studentFormFieldProperties?.selectedIDType?.selectedLanguageName
            }
            ED_LEVEL_FIELD -> {
                studentFormFieldProperties?.selectedEducationLevel?.selectedLanguageName
            }
            ED_DOC_TYPE_FIELD -> {
                studentFormFieldProperties?.selectedEducationDocument?.selectedLanguageName
            }
            else -> {
                null
            }
        }
    }

    /**
     * Based on the student ID document chosen in the reference field,
     * check that the input text (the document value) is correctly constructed.
     * "Residence Permit" and "Passport" are checked as foreign documents,
     * "Identity Card" is checked as a Greek document.
     */
    private fun docValidation(
        item: FormFieldProperties,
        updatedLst: ArrayList<FormFieldProperties>,
        referenceDocFieldId: String
    ): KmmTextFieldStateEnum {
        // An empty document number is EMPTY before the reference field is looked up, so a missing
        // type never turns empty input into an error.
        if (item.fieldInputText.isNullOrEmpty())
            return KmmTextFieldStateEnum.EMPTY

        val referenceItem = updatedLst.firstOrNull { it.fieldId == referenceDocFieldId }
        val referenceDocPickedByUser = referenceItem?.studentFormFieldProperties?.dropdownEnum

        // Only a reference field whose dropdown is ID_DOCUMENT is validated; any other or missing
        // reference yields EMPTY.
        return when(referenceDocPickedByUser) {
            StudentFormDropdownEnum.ID_DOCUMENT -> {
                validateIdentity(
                    field = item,
                    idEnum = referenceItem?.studentFormFieldProperties?.selectedIDType
                )
            }
            else -> {
                KmmTextFieldStateEnum.EMPTY
            }
        }
    }

    /**
     * Sets the error text of the chosen student ID document on the field
     * and validates the field's input for that document type.
     */
    private fun validateIdentity(
        field: FormFieldProperties?,
        idEnum: KmmStudentFormIdentificationDocumentTypeEnum?
    ): KmmTextFieldStateEnum {
        // An empty input returns EMPTY before any error text is set.
        field?.fieldInputText?.let {
            if (it.isEmpty()) return KmmTextFieldStateEnum.EMPTY
        }

        // Each branch overwrites the field's error text with the message of the chosen document
        // type, so the shown error always matches the current type, even when the state ends as
        // SUCCESS.
        return when(idEnum) {
            KmmStudentFormIdentificationDocumentTypeEnum.PASSPORT -> {
                field?.fieldErrorText =
                    KmmStudentFormIdentificationDocumentTypeEnum.PASSPORT.validationErrorText.getKmmString()
                validateForeignDocument(field?.fieldInputText.orEmpty())
            }
            KmmStudentFormIdentificationDocumentTypeEnum.RESIDENCE_PERMIT -> {
                field?.fieldErrorText =
                    KmmStudentFormIdentificationDocumentTypeEnum.RESIDENCE_PERMIT.validationErrorText.getKmmString()
                // Residence permits follow the same Latin-letter rule as passports.
                validateForeignDocument(field?.fieldInputText.orEmpty())
            }
            KmmStudentFormIdentificationDocumentTypeEnum.IDENTITY_CARD -> {
                field?.fieldErrorText =
                    KmmStudentFormIdentificationDocumentTypeEnum.IDENTITY_CARD.validationErrorText.getKmmString()
                validateGreekDocument(field?.fieldInputText.orEmpty())
            }
            else -> {
                KmmTextFieldStateEnum.EMPTY
            }
        }
    }

    /**
     * [Greek] Checks that the document value contains a number,
     * is at most 10 characters long and consists of Greek letters and numbers.
     */
    private fun validateGreekDocument(input: String): KmmTextFieldStateEnum {
        // The checks run in order and the first failure wins; for example "AB12" passes the digit
        // and length checks and then depends only on containsGreekAndNumbers.
        return when {
            input.containsNumber().not() -> {
                KmmTextFieldStateEnum.ERROR
            }
            // A length of exactly 10 is still accepted; 11 or more characters fail.
            input.length > 10 -> {
                KmmTextFieldStateEnum.ERROR
            }
            input.containsGreekAndNumbers().not() -> {
                KmmTextFieldStateEnum.ERROR
            }
            else -> {
                KmmTextFieldStateEnum.SUCCESS
            }
        }
    }

    /**
     * [Foreign] Checks that the document value contains a number,
     * is at most 10 characters long and consists of Latin letters or numbers.
     */
    private fun validateForeignDocument(input: String): KmmTextFieldStateEnum {
        return when {
            input.containsNumber().not() -> {
                KmmTextFieldStateEnum.ERROR
            }
            // Same bound as the Greek rule: up to 10 characters pass.
            input.length > 10 -> {
                KmmTextFieldStateEnum.ERROR
            }
            input.containsLatinOrNumbers().not() -> {
                KmmTextFieldStateEnum.ERROR
            }
            else -> {
                KmmTextFieldStateEnum.SUCCESS
            }
        }
    }
}
