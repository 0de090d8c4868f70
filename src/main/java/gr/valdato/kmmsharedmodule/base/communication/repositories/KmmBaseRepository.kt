/*
 * Base class for repositories that turns local-database calls and network responses into result
 * and error models. Database blocks pass through localDB or localDBCallList, which turn a returned
 * value into KmmRealmResult.Success and a thrown exception into KmmRealmResult.Error. API results
 * are handed to caller callbacks on coroutineContext. Failures go through
 * runErrorBlockWithSessionHandling, which decodes the server's error body, logs it to
 * AnalyticsTracker and delivers a KmmErrorWrapperModel. A session timeout or an HTTP 401 calls
 * clearAll on ModuleEnvironment.communicationInterface instead of invoking the caller's callback.
 */
package gr.valdato.kmmsharedmodule.base.communication.repositories

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseErrorResponse
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiStudentFormBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.ErrorLogModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import org.koin.core.component.KoinComponent

open class KmmBaseRepository : KoinComponent {
    companion object {
        const val HTTP_401 = 401
        const val BOX_WAIT_DAYS_ERROR = "BOX_WAIT_DAYS"
    }

    /**
     * Context on which callbacks and session clearing run; it defaults to Main, and subclasses can
     * override it because it is open.
     */
    protected open var coroutineContext: CoroutineContext = Dispatchers.Main

    protected suspend fun <DBPayload: EntityModel> performGetListTransaction(completionBlock: suspend () -> ArrayList<DBPayload>): KmmRealmResult<ArrayList<DBPayload>> {
        return localDBCallList { completionBlock() }
    }

    protected suspend fun <DBPayload: EntityModel> performWriteListTransaction(completionBlock: suspend () -> ArrayList<DBPayload>): KmmRealmResult<ArrayList<DBPayload>> {
        return localDBCallList { completionBlock() }
    }

    /**
     * Single-item blocks wrap any Exception, a DBException included, in a new KmmErrorWrapperModel
     * built from that exception.
     */
    private suspend fun <DBPayload: EntityModel> localDB(function: suspend () -> DBPayload): KmmRealmResult<DBPayload> {
        try {
            return KmmRealmResult.Success(function())
        } catch (e: Exception) {
            return KmmRealmResult.Error(KmmErrorWrapperModel(e))
        }
    }

    /**
     * Unlike localDB, this unwraps a DBException so that its prepared error reaches the caller
     * unchanged, while other exceptions are wrapped. Only Exception is caught, so Errors propagate
     * to the caller.
     */
    private suspend fun <DBPayload: EntityModel> localDBCallList(function: suspend () -> ArrayList<DBPayload>): KmmRealmResult<ArrayList<DBPayload>> {
        return try {
            KmmRealmResult.Success(function())
        } catch (e: Exception) {
            when (e){
                is DBException -> KmmRealmResult.Error(e.error)
                else -> KmmRealmResult.Error(KmmErrorWrapperModel(e))
            }
        }
    }

    protected suspend fun <DBPayload: EntityModel> performGetTransaction(completionBlock: suspend () -> DBPayload): KmmRealmResult<DBPayload> {
        return localDB { completionBlock() }
    }

    protected suspend fun <DBPayload: EntityModel> performWriteTransaction(completionBlock: suspend () -> DBPayload): KmmRealmResult<DBPayload> {
        return localDB { completionBlock() }
    }

    /**
     * transform runs on the caller's context before the switch. When sessionTimeout is set, the
     * session is cleared and completionBlock is never called. The cast to T is unchecked because T
     * is erased, so a mismatch shows up only where the callback uses the value.
     */
    protected suspend fun <T> runCompletionBlock(completionBlock: (response: T) -> Unit, apiResponse: KmmApiBaseResponse) {
        val transformedResponse = apiResponse.transform()
        withContext(coroutineContext) {
            if (transformedResponse.sessionTimeout) {
                ModuleEnvironment.communicationInterface?.clearAll()
            } else {
                completionBlock(transformedResponse as T)
            }
        }
    }

    /**
     * This path skips transform and the session-timeout check, so the raw response goes straight
     * to the callback on coroutineContext.
     */
    protected suspend fun <T> runCompletionBlockStudentForm(completionBlock: (response: T) -> Unit, apiResponse: KmmApiStudentFormBaseResponse) {
        withContext(coroutineContext) {
            completionBlock(apiResponse as T)
        }
    }

    private suspend fun runErrorBlockWithSessionHandling(
        errorBlock: (error: KmmErrorWrapperModel) -> Unit,
        error: Throwable,
        metaAction: () -> Unit,
        serviceName: String? = null,
    ) {
        // An unauthorized response ends the session instead of reaching the error block
        if (((error as? ResponseException)?.httpStatus ?: 200) == HTTP_401) {
            // launch returns at once, so clearAll runs in a new coroutine after this function has
            // already returned.
            MainScope().launch (coroutineContext) {
                ModuleEnvironment.communicationInterface?.clearAll()
            }
            return
        }
        var returnError: KmmErrorWrapperModel? = null
        try {
            // Only a ResponseException carries a body to decode; any other Throwable leaves response null
            // and falls through to the generic wrapper below.
            val response = (error as? ResponseException)?.response?.bodyAsText()?.let { jsonBody ->
                Json.decodeFromString<KmmApiBaseErrorResponse>(jsonBody)
            }
            // If the decoded body has no errorModel, returnError stays null, and the fallback
            // below wraps the original throwable.
            returnError = response?.data?.errorModel?.let { KmmErrorWrapperModel(it) }


            val errorLogModel = response?.data?.let { apiBaseErrorResponse ->
                ErrorLogModel(apiBaseErrorResponse)
            }
            returnError?.apply {
                this.errorLogModel = errorLogModel
            }

            // serviceName is recorded only when both a wrapper and an error log exist; otherwise
            // it is dropped.
            returnError?.errorLogModel?.apply {
                this.serviceName = serviceName
            }

            // The first attribute carries the number of days to wait for this error
            val nameOfError = response?.data?.attributes?.attribute?.getOrNull(0)?.name
            // For example, a first attribute named BOX_WAIT_DAYS with value v copies v into
            // apiError.waitDays. Any other name leaves waitDays untouched.
            if(nameOfError == BOX_WAIT_DAYS_ERROR) {
                val waitDays = response?.data?.attributes?.attribute?.get(0)?.value
                returnError?.apiError?.waitDays = waitDays
            }

            // This is called even when nothing was decoded, in which case it receives null.
            AnalyticsTracker.logWebServiceError(returnError?.errorLogModel)

        } catch (exception: Exception) {
            // A body that fails to read or is not valid JSON for KmmApiBaseErrorResponse lands
            // here. Any partial result is discarded, and the original error is wrapped instead.
            println(exception.message)
            returnError = KmmErrorWrapperModel(error)
        }
        val displayError = returnError ?: KmmErrorWrapperModel(error)
        // As on the 401 path, errorBlock runs later in its own coroutine on coroutineContext, not
        // before this function returns.
        MainScope().launch (coroutineContext) {
            errorBlock(displayError)
        }
    }

    protected suspend fun runErrorBlock(
        errorBlock: (error: KmmErrorWrapperModel) -> Unit,
        error: Throwable,
        serviceName: String? = null
    ) {
        // The empty lambda only fills the metaAction parameter.
        runErrorBlockWithSessionHandling(
            errorBlock,
            error,
            {

            },
            serviceName,
        )
    }

    /**
     * Thrown inside list blocks to pass a prepared error through localDBCallList; by default it
     * carries an empty wrapper.
     */
    data class DBException(
        val error: KmmErrorWrapperModel = KmmErrorWrapperModel()
    ) : RuntimeException()

    data class ApiClientRequestException(
        val error: KmmErrorWrapperModel
    ) : RuntimeException()
}
