/*
 * Runs certificate requests on a coroutine and reports the outcome through callbacks instead of a
 * return value. The constructor defaults to the main dispatcher and the network-backed remote, and
 * a test can pass a mock remote instead. Each call launches its own coroutine and passes success
 * to runCompletionBlock and any exception to runErrorBlock.
 */
package gr.valdato.kmmsharedmodule.logic.certificate

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiCertificateRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmCertificateResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KmmCertificateRepository : KmmBaseRepository {

    /**
     * getCertificate launches with this context, so the callbacks run on it, the main thread by
     * default.
     */
    override var coroutineContext: CoroutineContext

    private val remote: CertificateRemote

    constructor(
        coroutineContext: CoroutineContext = Dispatchers.Main,
        remote: CertificateRemote = CertificateRemoteImpl()
    ) {
        this.coroutineContext = coroutineContext
        this.remote = remote
    }

    fun getCertificate(
        request: KmmApiCertificateRequest,
        completionBlock: (KmmCertificateResponse) -> Unit,
        errorBlock: (errorWrapper: KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            // runCatching routes any exception from the remote, network or conversion errors
            // included, to errorBlock.
            runCatching {
                remote.getCertificate(request)
            }.onSuccess { response ->
                runCompletionBlock(completionBlock, response)
            }.onFailure { exception ->
                runErrorBlock(errorBlock, exception)
            }
        }

    }
}
