/*
 * Holds one student-form dropdown's state: which dropdown it is, fixed once built, and three
 * selection fields that can be reassigned in place; all default to null.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.models

import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentFormIdentificationDocumentTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentIdentificationEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.enums.KmmStudentLevelEnum

class StudentFormFieldProperties (
    val dropdownEnum: StudentFormDropdownEnum? = null,
    var selectedIDType: KmmStudentFormIdentificationDocumentTypeEnum? = null,
    var selectedEducationLevel: KmmStudentLevelEnum? = null,
    var selectedEducationDocument: KmmStudentIdentificationEnum? = null,
)
