/*
 * Describes one form field's texts, state, icons, validation kind and options as a mutable holder.
 * With no arguments it is an empty, editable EDIT_TEXT field with NONE validity.
 */
package gr.valdato.kmmsharedmodule.logic

import dev.icerock.moko.resources.ImageResource
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFieldProperties

/**
 * Only fieldId and fieldInfoText are fixed after construction, and every other property can be
 * changed in place. Code that shares one instance therefore sees each other's updates.
 * dropdownOptions stays null unless set, whatever fieldType is.
 */
class FormFieldProperties(
    val fieldId: String? = null,
    var fieldLabel: String? = null,
    var fieldPlaceholder: String? = null,
    var fieldInitialText: String? = null,
    var fieldInputText: String? = null,
    var fieldErrorText: String? = null,
    val fieldInfoText: String? = null,
    var fieldValidity: FieldValidity = FieldValidity.NONE,
    var fieldState: KmmTextFieldStateEnum = KmmTextFieldStateEnum.EMPTY,
    var fieldType: FieldTypeEnum = FieldTypeEnum.EDIT_TEXT,
    var fieldIcon: ImageResource? = null,
    var isReadOnly: Boolean = false,
    var isDisabled: Boolean = false,
    var fieldErrorIcon: ImageResource? = null,
    var fieldSuccessIcon: ImageResource? = null,
    var fieldSuccessText: String? = null,
    var studentFormFieldProperties: StudentFormFieldProperties? = null,
    var dropdownOptions: List<String>? = null
)
