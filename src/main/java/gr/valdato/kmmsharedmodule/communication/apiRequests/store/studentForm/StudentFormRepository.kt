/*
 * Submits the two student forms through a StudentFormRemote and reports each outcome by callback
 * rather than by return value. Each method starts a coroutine and returns at once. Inside it, the
 * remote call is wrapped in runCatching. A result goes to completionBlock through
 * runCompletionBlockStudentForm, and a thrown error goes to errorBlock through runErrorBlock; both
 * helpers are inherited from KmmBaseRepository.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiStudentFormBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Both defaults can be replaced, so a caller can supply another context or remote.
 */
class StudentFormRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.IO,
    private val remote: StudentFormRemote = StudentFormRepositoryImpl(),
) : KmmBaseRepository() {

    fun studentFormSubmit(url : String,
                          request: KmmStudentDetailsFormRequest,
                          completionBlock: (KmmApiStudentFormBaseResponse) -> Unit,
                          errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // Passing coroutineContext to launch overrides MainScope's main dispatcher, so the request
        // runs on Dispatchers.IO unless another context was given.
        MainScope().launch(coroutineContext) {
            kotlin.runCatching { remote.studentFormSubmit(url ,request) }.apply {
                if (isSuccess) {
                    runCompletionBlockStudentForm(completionBlock, getOrThrow())
                }
                // A Result holds either a value or an exception, so for a given result only one of
                // the two blocks is reached.
                exceptionOrNull()?.let {
                    runErrorBlock(errorBlock, it)
                }
            }
        }
    }

    fun studentFormSubmitImages(url : String,
                                request: KmmStudentFilesFormRequest,
                                 completionBlock: (KmmApiStudentFormBaseResponse) -> Unit,
                                 errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            kotlin.runCatching { remote.studentFormSubmitImages(url , request) }.apply {
                if (isSuccess) {
                    runCompletionBlockStudentForm(completionBlock, getOrThrow())
                }
                exceptionOrNull()?.let {
                    runErrorBlock(errorBlock, it)
                }
            }
        }
    }
}
