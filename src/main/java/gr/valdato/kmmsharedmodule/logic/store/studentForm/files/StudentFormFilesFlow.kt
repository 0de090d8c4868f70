/*
 * Sealed set of navigation events for the student files screen. Only FileSelection carries data,
 * the properties of the file picked.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.files

import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties

sealed class StudentFormFilesFlow {
    data object GoBack : StudentFormFilesFlow()
    data object Close : StudentFormFilesFlow()
    data object CloseAfterCompletion : StudentFormFilesFlow()
    data object OpenTerms : StudentFormFilesFlow()
    data class FileSelection(val infoProps: StudentFormFileProperties) : StudentFormFilesFlow()
}
