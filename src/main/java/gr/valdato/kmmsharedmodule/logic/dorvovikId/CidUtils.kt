/*
 * Builds and re-validates the form fields and radio options for the registration, username-choice
 * and new-password screens. The prepare methods build a fresh list of fields whose state starts as
 * EMPTY. After each edit, the caller passes the current list and the edited field to
 * checkAndUpdateList. That method recomputes the field's state from its FieldValidity rule and
 * returns a list of copies. Radio options follow the same pattern through prepareOptionsList and
 * updateSelection. Labels and messages are looked up through KmmSharedContext each time a list is
 * built.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId

import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.logic.FieldTypeEnum
import gr.valdato.kmmsharedmodule.logic.FieldValidity
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.RadioOptionProperties
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isValidPassword
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isWithoutNumbersAndSpecialCharacters
import app.resources.StringResources

object CidUtils {
    /**
     * These ids are how fields are matched across lists: checkAndUpdateList finds the edited field
     * by id, and confirmPasswordValidity finds the new-password field by id.
     */
    const val FIRST_NAME_FIELD = "FIRST_NAME_FIELD"
    const val LAST_NAME_FIELD = "LAST_NAME_FIELD"
    const val PASSWORD_FIELD = "PASSWORD_FIELD"
    const val NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD"
    private const val NEW_PASSWORD_CONFIRM_FIELD = "NEW_PASSWORD_CONFIRM_FIELD"
    private const val USERNAME_FIELD = "USERNAME_FIELD"

    /**
     * Writes the computed state into the given field object itself and returns that same object;
     * validity kinds other than NAME, PASSWORD and CONFIRM_PASSWORD leave the state as it was.
     */
    private fun checkValidity(
        list: ArrayList<FormFieldProperties>,
        field: FormFieldProperties
    ): FormFieldProperties {
        when (field.fieldValidity) {
            FieldValidity.NAME -> {
                field.fieldState = nameValidity(field.fieldInputText)
            }

            FieldValidity.PASSWORD -> {
                field.fieldState = passwordValidity(field.fieldInputText)
            }

            // Needs the whole list because a confirmation is only judged against the
            // NEW_PASSWORD_FIELD entry in it.
            FieldValidity.CONFIRM_PASSWORD -> field.fieldState = confirmPasswordValidity(list, field)
            else -> {}
        }

        return field
    }


    private fun confirmPasswordValidity(
        list: ArrayList<FormFieldProperties>,
        updatedField: FormFieldProperties
    ): KmmTextFieldStateEnum {
        // Reads the list as it was before this edit. If no NEW_PASSWORD_FIELD is present, the
        // lookup gives null, and any non-empty confirmation then compares unequal and becomes
        // ERROR.
        val existingNewPassword = list.find { it.fieldId == NEW_PASSWORD_FIELD }

        // Emptiness is checked first, so a blank confirmation is EMPTY even when the new password
        // is also blank.
        return if (updatedField.fieldInputText.isNullOrEmpty()) {
            KmmTextFieldStateEnum.EMPTY
        } else if (updatedField.fieldInputText == existingNewPassword?.fieldInputText) {
            KmmTextFieldStateEnum.SUCCESS
        } else {
            KmmTextFieldStateEnum.ERROR
        }
    }

    /**
     * Only the passed field is re-evaluated. A CONFIRM_PASSWORD field keeps its old state when the
     * new-password field is edited later. The list keeps its original order and size, and an
     * updatedField whose id matches nothing changes no entry.
     */
    fun checkAndUpdateList(
        list: ArrayList<FormFieldProperties>,
        updatedField: FormFieldProperties
    ): ArrayList<FormFieldProperties> {
        val updatedList = arrayListOf<FormFieldProperties>()
        //update data
        val updatedField = checkValidity(list, updatedField)
        // The matching entry in the caller's list is mutated in place, so the input list also
        // holds the new values after this call.
        list.forEach { existingField ->
            if (existingField.fieldId == updatedField.fieldId) {
                // Update the existing field with the new data
                existingField.apply {
                    fieldInputText = updatedField.fieldInputText
                    fieldPlaceholder = updatedField.fieldPlaceholder
                    fieldErrorText = updatedField.fieldErrorText
                    fieldValidity = updatedField.fieldValidity
                    fieldState = updatedField.fieldState
                    fieldType = updatedField.fieldType
                }
            }

            // Each entry, edited or not, is added as a new instance, so the returned list shares
            // no field objects with the input list.
            updatedList.add(copyField(existingField))// creates a copy
        }

        return updatedList
    }

    private fun copyField(field: FormFieldProperties): FormFieldProperties {
        return FormFieldProperties(
            fieldId = field.fieldId,
            fieldLabel = field.fieldLabel,
            fieldPlaceholder = field.fieldPlaceholder,
            fieldInputText = field.fieldInputText,
            fieldErrorText = field.fieldErrorText,
            fieldInfoText = field.fieldInfoText,
            fieldValidity = field.fieldValidity,
            fieldState = field.fieldState,
            fieldType = field.fieldType,
            fieldIcon = field.fieldIcon,
            isReadOnly = field.isReadOnly,
            isDisabled = field.isDisabled,
            fieldSuccessText = field.fieldSuccessText,
        )
    }

    /**
     * Makes a new option with the same id, text, selection flag and images, so the returned list
     * does not hold the caller's option objects.
     */
    private fun copyOptionValues(option: RadioOptionProperties): RadioOptionProperties {
        return RadioOptionProperties(
            optionId = option.optionId,
            optionText = option.optionText,
            isSelected = option.isSelected,
            selectedImage = option.selectedImage,
            unselectedImage = option.unselectedImage
        )
    }

    /**
     * The order is fixed: the read-only username first, then first name, last name and password.
     * Only the password field gets a success text.
     */
    private fun createBaseField(msisdn: String): ArrayList<FormFieldProperties> {
        val baseList = ArrayList<FormFieldProperties>()

        //msisdn
        baseList.add(
            element = createUserNameField(msisdn)
        )

        //firstName
        baseList.add(
            element = createEditTextField(
                fieldId = FIRST_NAME_FIELD,
                label = KmmSharedContext.getKmmString(StringResources.firstName),
                placeholder = KmmSharedContext.getKmmString(StringResources.firstName),
                errorText = KmmSharedContext.getKmmString(StringResources.nameError),
                validity = FieldValidity.NAME
            )
        )

        //lastName
        baseList.add(
            element = createEditTextField(
                fieldId = LAST_NAME_FIELD,
                label = KmmSharedContext.getKmmString(StringResources.lastName),
                placeholder = KmmSharedContext.getKmmString(StringResources.lastName),
                errorText = KmmSharedContext.getKmmString(StringResources.nameError),
                validity = FieldValidity.NAME
            )
        )

        //pass
        baseList.add(
            element = createEditTextField(
                fieldId = PASSWORD_FIELD,
                label = KmmSharedContext.getKmmString(StringResources.password),
                placeholder = KmmSharedContext.getKmmString(StringResources.password),
                errorText = KmmSharedContext.getKmmString(StringResources.passwordError),
                successText = KmmSharedContext.getKmmString(StringResources.passwordSuccess),
                validity = FieldValidity.PASSWORD
            )
        )


        return baseList
    }

    /**
     * Every field made here starts in state EMPTY as an enabled EDIT_TEXT, so nothing is shown as
     * valid or invalid until its first edit.
     */
    private fun createEditTextField(
        fieldId: String,
        label: String? = null,
        placeholder: String? = null,
        errorText: String?,
        successText: String? = null,
        validity: FieldValidity
    ): FormFieldProperties {
        return FormFieldProperties(
            fieldId = fieldId,
            fieldLabel = label,
            fieldPlaceholder = placeholder,
            fieldErrorText = errorText,
            fieldValidity = validity,
            fieldState = KmmTextFieldStateEnum.EMPTY,
            fieldType = FieldTypeEnum.EDIT_TEXT,
            isDisabled = false,
            fieldSuccessText = successText
        )
    }

    /**
     * The username is passed both positionally and as fieldInputText, so the field opens already
     * filled. It is read-only and disabled, and it has no FieldValidity, so checkValidity never
     * changes its state.
     */
    private fun createUserNameField(userName: String): FormFieldProperties {
        return FormFieldProperties(
            USERNAME_FIELD,
            KmmSharedContext.getKmmString(StringResources.username),
            KmmSharedContext.getKmmString(StringResources.username),
            userName,
            fieldInputText = userName,
            fieldErrorText = null,
            fieldType = FieldTypeEnum.EDIT_TEXT,
            isReadOnly = true,
            isDisabled = true
        )
    }

    /**
     * Three outcomes: null or "" gives EMPTY, a string accepted by
     * isWithoutNumbersAndSpecialCharacters gives SUCCESS, and anything else gives ERROR.
     */
    private fun nameValidity(name: String?): KmmTextFieldStateEnum {
        return if (name.isNullOrEmpty()) {
            KmmTextFieldStateEnum.EMPTY
        } else if (name.isWithoutNumbersAndSpecialCharacters()) {
            KmmTextFieldStateEnum.SUCCESS
        } else {
            KmmTextFieldStateEnum.ERROR
        }

    }

    /**
     * Same three-way split as nameValidity, with isValidPassword as the test for SUCCESS.
     */
    private fun passwordValidity(password: String?): KmmTextFieldStateEnum {
        return if (password.isNullOrEmpty()) {
            KmmTextFieldStateEnum.EMPTY
        } else if (password.isValidPassword()) {
            KmmTextFieldStateEnum.SUCCESS
        } else {
            KmmTextFieldStateEnum.ERROR
        }

    }

    /**
     * Returns the password-rules text only for the two password fields. Example: a PASSWORD_FIELD
     * in state ERROR gets the rules whether or not it is focused. If it is in state EMPTY, it gets
     * them only when isFocused is true. In state SUCCESS it gets null.
     */
    fun getProperRulingsText(
        fieldHasFocus: FormFieldProperties?,
        isFocused: Boolean = false
    ): String? {
        val passwordFields = listOf(PASSWORD_FIELD, NEW_PASSWORD_FIELD)

        // A null field makes the id null, which is in neither list, so the result is null.
        return if (passwordFields.contains(fieldHasFocus?.fieldId)) {
            when {
                (fieldHasFocus?.fieldState == KmmTextFieldStateEnum.ERROR) -> KmmSharedContext.getKmmString(
                    StringResources.passwordRules
                )

                (isFocused && fieldHasFocus?.fieldState != KmmTextFieldStateEnum.SUCCESS) -> KmmSharedContext.getKmmString(
                    StringResources.passwordRules
                )

                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Copies the base fields into a new list, which is then returned.
     */
    fun prepareRegistrationFormFields(username: String): ArrayList<FormFieldProperties> {
        val params = ArrayList<FormFieldProperties>()
        val baseParams = createBaseField(username)

        params.addAll(baseParams)

        return params
    }

    /**
     * Each username becomes both the id and the visible text of an option; order and duplicates
     * carry over unchanged.
     */
    fun prepareOptionsList(usernames: ArrayList<String>): ArrayList<RadioOptionProperties> {
        val list = ArrayList<RadioOptionProperties>()
        usernames.forEach { value ->
            list.add(
                RadioOptionProperties(
                    optionId = value,
                    optionText = value
                )
            )
        }

        return list
    }

    /**
     * Works like a single-choice toggle keyed on optionText. Tapping an unselected option selects
     * it and clears all others. Tapping the selected option deselects it, which leaves none
     * selected. Example: with options a (selected) and b, tapping b gives a false and b true. The
     * flags are also written onto the caller's option objects before they are copied.
     */
    fun updateSelection(
        tappedUsername: String,
        fromList: ArrayList<RadioOptionProperties>
    ): ArrayList<RadioOptionProperties> {
        val updatedList = ArrayList<RadioOptionProperties>()

        fromList.forEach { option ->
            option.isSelected =
                if (option.optionText == tappedUsername) !option.isSelected else false
            updatedList.add(copyOptionValues(option))
        }

        return updatedList
    }

    /**
     * The confirmation field has CONFIRM_PASSWORD validity. It only works when it sits in the same
     * list as the NEW_PASSWORD_FIELD entry, because checkAndUpdateList looks that entry up by id.
     */
    fun prepareNewPasswordFormFields():ArrayList<FormFieldProperties> {
        val list = arrayListOf<FormFieldProperties>()

        //pass
        list.add(
            element = createEditTextField(
                fieldId = NEW_PASSWORD_FIELD,
                label = KmmSharedContext.getKmmString(StringResources.newPassword),
                placeholder = KmmSharedContext.getKmmString(StringResources.newPassword),
                errorText = KmmSharedContext.getKmmString(StringResources.passwordError),
                validity = FieldValidity.PASSWORD
            )
        )

        //confirm pass
        list.add(
            element = createEditTextField(
                fieldId = NEW_PASSWORD_CONFIRM_FIELD,
                label = KmmSharedContext.getKmmString(StringResources.confirmPassword),
                placeholder = KmmSharedContext.getKmmString(StringResources.confirmPassword),
                errorText = KmmSharedContext.getKmmString(StringResources.confirmPasswordError),
                successText = KmmSharedContext.getKmmString(StringResources.passwordSuccess),
                validity = FieldValidity.CONFIRM_PASSWORD
            )
        )

        return list
    }

}
