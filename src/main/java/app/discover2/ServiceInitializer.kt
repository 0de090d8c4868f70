/*
 * Runs a batch of suspend calls concurrently, waits for them in list order, hands each successful
 * result to its callback and turns failures into a retry dialog through the view model. start
 * selects calls by requestId, launches each one with setDeferred, then awaits them with
 * awaitResult before splitting them by error. Failed calls go to handleError, whose buttons call
 * start again with only the failed ids. An empty id list selects every call.
 */
package app.discover2

import app.box.dialog.randomUuid
import app.box.dialog.ErrorDialogBuilder
import app.http.KmmResult
import strings.DefaultStrings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.box.viewmodel.BaseViewModel

class ServiceInitializer(
    private val coroutineContext: CoroutineContext,
    private val listOfCalls: List<AsyncCall>,
    private val viewModel: BaseViewModel<*, *, *>?
) {
    /**
     * Replaced after each run of start with that run's failed calls.
     */
    private var pendingCalls: MutableList<AsyncCall> = mutableListOf()

    /**
     * Wraps one suspend call; isMandatory decides which dialog a failure gets.
     */
    class AsyncCall(
        private val call: suspend () -> KmmResult<*>,
        val isMandatory: Boolean,
        val onResult: ((KmmResult<*>) -> Unit)? = null,
        private val onResultWithoutError: (() -> Unit)? = null
    ) {
        enum class CallStatus {
            SUCCESS, ERROR
        }

        private var deferred: Deferred<KmmResult<*>>? = null
        val requestId: String = randomUuid()
        // Starts as ERROR with an ErrorResult, so a call that was never awaited still reports a
        // non-null error.
        private var status: CallStatus = CallStatus.ERROR

        var result: KmmResult<*> =
            KmmResult.ErrorResult<Any?>(ErrorDialogBuilder()); private set

        val error: ErrorDialogBuilder?
            get() {
                // The cast holds because status is ERROR only while result is an ErrorResult: both
                // start that way and awaitResult sets status from result's type.
                return if (status == CallStatus.ERROR) (result as KmmResult.ErrorResult).error else null
            }

        suspend fun awaitResult() {
            // Without setDeferred the earlier result and status stay as they were.
            if (deferred == null) return
            result = deferred!!.await()
            status = when (result) {
                is KmmResult.SuccessResult -> CallStatus.SUCCESS
                is KmmResult.ErrorResult -> CallStatus.ERROR
            }
            // Runs inside awaitResult, before start invokes any onResult.
            if (status == CallStatus.SUCCESS) onResultWithoutError?.invoke()
        }

        // async starts the call at once; each call replaces the old deferred, so a retry runs the
        // call again.
        fun setDeferred(coroutineScope: CoroutineScope) {
            this@AsyncCall.deferred =
                coroutineScope.async { call() }
        }
    }

    private fun handleError(
        calls: List<AsyncCall>,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // Two or more failures use a fresh builder, not any one call's error; an empty list gives
        // null and ends in onSuccess.
        val error = if (calls.size > 1) ErrorDialogBuilder() else calls.firstOrNull()?.error
        if (error != null) {
            when {
                // With any mandatory failure the dialog cannot be dismissed, so the user must
                // either retry or give up through onFailure.
                calls.any { it.isMandatory } -> {
                    viewModel?.showDialog(
                        error.buildDialog(
                            onPrimary = {
                                MainScope().launch(
                                    Dispatchers.IO
                                ) {
                                    // Only the failed calls' ids are passed, so the retry reruns
                                    // just those.
                                    start(
                                        calls.map { it.requestId }, onSuccess, onFailure
                                    )
                                }
                            },
                            onSecondary = {
                                onFailure?.invoke()
                            },
                            primaryButtonString = with(DefaultStrings) { errorMessage },
                            isCancelable = false
                        ).copy(title = with(DefaultStrings) { errorTitle })
                    )
                }
                else -> {
                    // Optional failures let the primary button carry on as success and the
                    // secondary one retry.
                    viewModel?.showDialog(
                        error.buildDialog(
                            onPrimary = {
                                onSuccess?.invoke()
                            },
                            onSecondary = {
                                MainScope().launch(
                                    Dispatchers.IO
                                ) {
                                    start(
                                        calls.map { it.requestId }, onSuccess, onFailure
                                    )
                                }
                            },
                            primaryButtonString = with(DefaultStrings) { errorMessage }
                        )
                    )
                }
            }
        } else {
            onSuccess?.invoke()
            return
        }
    }

    suspend fun start(
        requestIds: List<String>,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // start suspends until the launched job ends; coroutineContext sets where it runs.
        supervisorScope {
            launch(coroutineContext) {
                // Ids ["a"] select only call "a". Every deferred is created before any await, so
                // the calls overlap.
                val listOfCalls = listOfCalls.filter { requestIds.isEmpty() || requestIds.contains(it.requestId) }.also { calls ->
                    calls.forEach { it.setDeferred(this@launch) }
                }
                for (call in listOfCalls) {
                    call.awaitResult()
                }

                val successCalls = listOfCalls.filter { it.error == null }
                val errorCalls = listOfCalls.filter { it.error != null }.toMutableList().also {
                    pendingCalls = it
                }

                // onResult runs only for successes, before onSuccess or handleError.
                successCalls.forEach {
                    it.onResult?.invoke(it.result)
                }

                if (errorCalls.isEmpty()) {
                    onSuccess?.invoke()
                } else {
                    handleError(errorCalls, onSuccess, onFailure)
                }
            }
        }
    }
}
