/*
 * Fetches the FAQ configuration and turns the outcome into a sequence of KmmFaqStates, each pushed
 * to the weakly held delegate when assigned. init shows the loader first. Success and failure both
 * hide it before setting the list or error state.
 */
package gr.valdato.kmmsharedmodule.logic.faq

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqsConfigurationResponse
import java.lang.ref.WeakReference

class KmmFaqViewModel(
	override var delegate: WeakReference<IKmmFaqViewModel>?,
	private val configurationRepository: ConfigurationRepository = ConfigurationRepository()
) : KmmFaqIntents,
	KmmBaseViewModel<IKmmFaqViewModel>() {
	
	/**
	 * The setter notifies the delegate on every assignment, even a repeated value. Nothing is sent
	 * once the delegate or its referent is gone.
	 */
	var state: KmmFaqStates = KmmFaqStates.LoadingState(true)
		set(value) {
			field = value
			this.delegate?.get()?.updatedKmmFaqState(value)
		}
	
	override fun init() {
		this.state = KmmFaqStates.LoadingState(true)
		configurationRepository.getFaqsConfiguration(
			{
				handleSuccessfulResponse(it)
			},
			{
				this.state = KmmFaqStates.LoadingState(false)
				this.state = KmmFaqStates.ServiceErrorState(it)
			},
		)
	}
	
	override fun onCloseClicked() {
		this.state = KmmFaqStates.CloseState
	}
	
	private fun handleSuccessfulResponse(response: KmmFaqsConfigurationResponse?) {
		this.state = KmmFaqStates.LoadingState(false)
		// A null response, null dobFaqs or an empty list all yield an error with a default
		// wrapper.
		if (response?.dobFaqs.isNullOrEmpty()) {
			this.state = KmmFaqStates.ServiceErrorState(KmmErrorWrapperModel())
		} else {
			response?.let { configs ->
				configs.dobFaqs?.let {
					this.state = KmmFaqStates.InitiateState(it)
				}
			}
		}
	}
}
