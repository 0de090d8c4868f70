/*
 * Lists the three input kinds a FormFieldProperties fieldType can take.
 */
package gr.valdato.kmmsharedmodule.logic

enum class FieldTypeEnum {
    EDIT_TEXT, DROP_DOWN_LIST, DATE_PICKER
}
