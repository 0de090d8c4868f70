/*
 * Names five photo slots: the identity, passport and student-document sides.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.enums

enum class StudentPhotoEnum {
    FRONT_ID,
    BACK_ID,
    FRONT_PASSPORT,
    FRONT_STUDENT_FILE,
    BACK_STUDENT_FILE
}
