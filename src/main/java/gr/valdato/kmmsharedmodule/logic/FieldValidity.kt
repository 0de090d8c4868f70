/*
 * Enumerates field validation kinds, with NONE as the FormFieldProperties default.
 */
package gr.valdato.kmmsharedmodule.logic

enum class FieldValidity {
    NONE, NAME, EMAIL, MSISDN, ID, PASSPORT, PERMIT, DATE, PASSWORD, CONFIRM_PASSWORD
}
