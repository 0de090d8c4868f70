/*
 * States the FAQ view model emits: the loaded list, loader visibility, a service error, or a close
 * request.
 */
package gr.valdato.kmmsharedmodule.logic.faq

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel

sealed class KmmFaqStates {
	data class InitiateState(val faqList: ArrayList<KmmFaqModel>) : KmmFaqStates()
	/**
	 * Sent with true while fetching and false once the repository answers.
	 */
	data class LoadingState(val shouldShowLoader: Boolean) : KmmFaqStates()
	data class ServiceErrorState(val error: KmmErrorWrapperModel) : KmmFaqStates()
	object CloseState : KmmFaqStates()
}
