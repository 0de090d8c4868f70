package gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiStudentFormBaseResponse

/** The student registration form service: the details first, then each document photo. */
interface StudentFormRemote {
    suspend fun studentFormSubmit(url: String, request: KmmStudentDetailsFormRequest): KmmApiStudentFormBaseResponse

    suspend fun studentFormSubmitImages(url: String, request: KmmStudentFilesFormRequest): KmmApiStudentFormBaseResponse
}
