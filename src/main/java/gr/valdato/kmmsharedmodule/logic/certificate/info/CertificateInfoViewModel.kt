/*
 * Runs the certificate info screen as a state machine. Each intent method builds a
 * CertificateInfoState and passes it to setState, which stores it, appends it to statesList and
 * pushes it to the weakly held delegate. The certificate button path checks a precondition first.
 * It then calls the repository, whose success or failure callback ends in an issuance state or an
 * error state.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.info

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiCertificateRequest
import gr.valdato.kmmsharedmodule.logic.certificate.KmmCertificateRepository

import java.lang.ref.WeakReference

internal class CertificateInfoViewModel(
    override var delegate: WeakReference<ICertificateInfoViewModel>?,
    private var repository: KmmCertificateRepository = KmmCertificateRepository()
) : KmmBaseViewModel<ICertificateInfoViewModel>(), CertificateInfoIntents {

    /**
     * Holds DataState until init runs; other code can read it, but only setState changes it.
     */
    var state: CertificateInfoState = CertificateInfoState.DataState
        private set
    /**
     * Records every state in the order it is set, repeats included; for example, init followed by
     * a click gives DataState, ServiceLoadingState, then the outcome.
     */
    internal val statesList: MutableList<CertificateInfoState> = mutableListOf()

    override fun init() {
        setState(CertificateInfoState.DataState)
    }

    fun setState(value: CertificateInfoState) {
        this.state = value
        statesList.add(value)

        // If no delegate is set, or its referent has been collected, the state is still stored and
        // recorded, but nobody is notified.
        this.delegate?.get()?.updateState(this.state)
    }

    private fun checkForToken() {
        // A missing communicationInterface also yields null here, so it leads to ErrorState
        // without calling the service.
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            val error = KmmErrorWrapperModel()
            this.setState(CertificateInfoState.ErrorState(error))
        } else {
            callCertificateService()
        }
    }

    private fun stateAfterCompletionBlock(pdfString: String?): CertificateInfoState {

        // A successful response with null or empty content is still turned into an ErrorState with
        // a default-built error model.
        if (pdfString.isNullOrEmpty()) {
            val error = KmmErrorWrapperModel()
            return CertificateInfoState.ErrorState(error)
        }

        return CertificateInfoState.CertificateIssuanceState(pdfString)
    }

    fun callCertificateService() {
        repository.getCertificate(
            KmmApiCertificateRequest(), { result->
                this.setState(this.stateAfterCompletionBlock(result.content))
            }, { error->
                val errorWrapperModel = error
                this.setState(CertificateInfoState.ErrorState(errorWrapperModel))
            }
        )
    }

    override fun certificateButtonClicked() {
        // Loading is emitted before the check so the delegate sees it even when the check fails at
        // once, giving ServiceLoadingState then ErrorState.
        setState(CertificateInfoState.ServiceLoadingState)
        checkForToken()
    }

    override fun closeClicked() {
        setState(CertificateInfoState.CloseState)
    }

}
