/*
 * Identifies which of the three student-form dropdowns a value belongs to.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.models

enum class StudentFormDropdownEnum {
    ID_DOCUMENT,
    EDUCATION_LEVEL,
    EDUCATION_DOCUMENT;
}
