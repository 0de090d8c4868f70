/*
 * Fetches several remote configurations through a ConfigurationRemote and reports each result
 * through callbacks. Each public method launches a coroutine in a new MainScope with the
 * repository's coroutineContext and wraps one remote call in runCatching. On success it either
 * passes the response straight to the completion block or first writes it through an injected
 * local service (features, experiences or store). Only a failure of the remote call itself reaches
 * runErrorBlock; an exception thrown by a local service or a completion block is outside
 * runCatching and escapes the coroutine. The methods share no state apart from the injected
 * services.
 */
package gr.valdato.kmmsharedmodule.communication

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDorvovikOneConfigurationModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqsConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseConfigurationModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalService
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyGenericConfigurationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * Every launch runs in this context, so callbacks run on Dispatchers.Main unless another context
 * is passed in.
 */
class ConfigurationRepository(override var coroutineContext: CoroutineContext = Dispatchers.Main, private val remote: ConfigurationRemote = ConfigurationRemoteImpl()) : KmmBaseRepository() {

	/**
	 * Koin resolves these lazily on first access, so a service must be registered before
	 * getDidYouKnowConfiguration, getExperiences or getStorePackages reaches its success branch.
	 */
	private val storeService: StoreLocalService by inject()
	private val experienceService: ExperienceLocalService by inject()
	private val featureService: FeatureLocalService by inject()

	fun getDorvovikOneConfiguration(completionBlock: (response: KmmDorvovikOneConfigurationModel?) -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		// A fresh MainScope is created on each call, so the repository keeps no handle to cancel
		// the launched job.
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getDorvovikOneBenefits()
			}.onSuccess {
				completionBlock.invoke(it)
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	fun getDidYouKnowConfiguration(completionBlock: (response: KmmDidYouKnowConfigurationResponse?) -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getDidYouKnowConfiguration()
			}.onSuccess {
				// Storing happens before completion, so the caller sees the updated features by
				// the time it is notified.
				featureService.updateFeaturesFromResponse(it)
				completionBlock.invoke(it)
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	fun getDiyConfiguration(completionBlock: (response: DiyGenericConfigurationModel?) -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getDiyConfiguration()
			}.onSuccess {
				completionBlock.invoke(it)
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	/**
	 * The completion block gets no data; callers read the experiences back from
	 * ExperienceLocalService after it fires.
	 */
	fun getExperiences(completionBlock: () -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getExperiences()
			}.onSuccess {
				experienceService.updateExperiencesFromResponse(it)
				completionBlock.invoke()
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	fun getFaqsConfiguration(completionBlock: (response: KmmFaqsConfigurationResponse?) -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getFaqsConfiguration()
			}.onSuccess {
				// Only the faqs field of the response is passed on, not the whole response.
				completionBlock.invoke(it.faqs)
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	fun getPareDwseConfiguration(completionBlock: (response: PareDwseConfigurationModel?) -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getPareDwseConfiguration()
			}.onSuccess {
				completionBlock.invoke(it)
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	/**
	 * Like getExperiences, this signals completion only after the store packages are written
	 * locally.
	 */
	fun getStorePackages(completionBlock: () -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getStorePackages()
			}.onSuccess {
				storeService.updateStoreFromResponse(it)
				completionBlock.invoke()
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

	fun getXmasConfiguration(completionBlock: (response: KmmXmasConfigurationResponse?) -> Unit, errorBlock: (error: KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			runCatching {
				remote.getXmasConfiguration()
			}.onSuccess {
				// The response is passed on unchanged and nothing is stored, as in the
				// DorvovikOne, DIY and PareDwse methods.
				completionBlock.invoke(it)
			}.onFailure {
				runErrorBlock(errorBlock, it)
			}
		}
	}

}
