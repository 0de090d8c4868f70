/*
 * Lists the states the web view screen can be in: loading, showing a postpaid activation model,
 * showing a wrapped error, or closing.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DobPostpaidActivationModel

sealed class KmmDorvovikIdWebViewState {
    object LoadingState: KmmDorvovikIdWebViewState()
    data class InitialState(val model: DobPostpaidActivationModel): KmmDorvovikIdWebViewState()
    data class ErrorState(val data: KmmErrorWrapperModel): KmmDorvovikIdWebViewState()
    object CloseState: KmmDorvovikIdWebViewState()
}
