package gr.valdato.kmmsharedmodule.logic.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiDorvovikIdRegisterRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsAvailabilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiMessageValidationRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiValidatePinRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Repository that is responsible for Digital Onboarding network actions.
 *
 * @property coroutineContext is the coroutine context in which the repository's calls are launched.
 */
class KmmDigitalOnboardingRepository(override var coroutineContext: CoroutineContext = Dispatchers.Main, private val remote: DigitalOnboardingRemote = DigitalOnboardingRemoteImpl()) : KmmBaseRepository() {

    /**
     * Checks the availability of credentials in the context of digital ONBOARDING.
     *
     * @param request is the request to be made for checking credentials availability.
     * @param completionBlock is the success completion block to receive the response of the call.
     * @param errorBlock is the error block thrown when something goes wrong in the lower level.
     */
    fun checkCredentialsAvailability(request: KmmApiCredentialsAvailabilityRequest, completionBlock: (KmmJsonResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // Each call starts a fresh MainScope that is never kept or cancelled, so a request cannot
        // be cancelled from here and runs to its end even if the caller goes away. Passing
        // coroutineContext to launch overrides the scope's default dispatcher, so the remote call
        // and both blocks run on whatever dispatcher the repository was given, Dispatchers.Main
        // unless set otherwise.
        MainScope().launch(coroutineContext) {
            // runCatching turns any throwable from the remote call into a failure, including
            // CancellationException, so a cancelled call ends up in the error block rather than
            // stopping silently.
            runCatching { remote.checkCredentialsAvailability(request) }
                .onSuccess {
                    // Exactly one of completionBlock or errorBlock runs per call, never both.
                    runCompletionBlock(completionBlock, it)
                }
                .onFailure {
                    // The raw throwable is handed to runErrorBlock, which builds the
                    // KmmErrorWrapperModel the caller receives.
                    runErrorBlock(errorBlock, it)
                }
        }
    }

    /**
     * Checks the validation of a message in the context of digital ONBOARDING.
     *
     * @param request is the request to be made for checking a message validation.
     * @param completionBlock is the success completion block to receive the response of the call.
     * @param errorBlock is the error block thrown when something goes wrong in the lower level.
     */
    fun messageValidation(request: KmmApiMessageValidationRequest, completionBlock: (KmmJsonResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // Same launch pattern as checkCredentialsAvailability: an uncancellable scope running on
        // the repository's coroutineContext.
        MainScope().launch(coroutineContext) {
            runCatching { remote.messageValidation(request) }
                .onSuccess {
                    runCompletionBlock(completionBlock, it)
                }
                .onFailure {
                    runErrorBlock(errorBlock, it)
                }
        }
    }

    /**
     * Registers a new identity in the context of digital ONBOARDING.
     *
     * @param request is the request to be made for registering a new identity.
     * @param completionBlock is the success completion block to receive the response of the call.
     * @param errorBlock is the error block thrown when something goes wrong in the lower level.
     */
    fun registerDorvovikId(request: KmmApiDorvovikIdRegisterRequest, completionBlock: (KmmJsonResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // The public name differs from the remote method, registerNewDorvovikId, so a search by one
        // name will not find the other.
        MainScope().launch(coroutineContext) {
            runCatching { remote.registerNewDorvovikId(request) }
                .onSuccess {
                    runCompletionBlock(completionBlock, it)
                }
                .onFailure {
                    runErrorBlock(errorBlock, it)
                }
        }
    }

    /**
     * Requests credentials in the context of digital ONBOARDING.
     *
     * @param request is the request to be made for requesting credentials.
     * @param completionBlock is the success completion block to receive the response of the call.
     * @param errorBlock is the error block thrown when something goes wrong in the lower level.
     */
    fun requestCredentials(request: KmmApiCredentialsRequest, completionBlock: (KmmJsonResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // Same launch pattern as checkCredentialsAvailability; only the remote method and the
        // request type change.
        MainScope().launch(coroutineContext) {
            runCatching { remote.requestCredentials(request) }
                .onSuccess {
                    runCompletionBlock(completionBlock, it)
                }
                .onFailure {
                    runErrorBlock(errorBlock, it)
                }
        }
    }

    /**
     * Validates a pin in the context of digital ONBOARDING.
     *
     * @param request is the request to be made for validating a pin.
     * @param completionBlock is the success completion block to receive the response of the call.
     * @param errorBlock is the error block thrown when something goes wrong in the lower level.
     */
    fun validatePin(request: KmmApiValidatePinRequest, completionBlock: (KmmJsonResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // Same launch pattern as checkCredentialsAvailability; only the remote method and the
        // request type change.
        MainScope().launch(coroutineContext) {
            runCatching { remote.validatePin(request) }
                .onSuccess {
                    runCompletionBlock(completionBlock, it)
                }
                .onFailure {
                    runErrorBlock(errorBlock, it)
                }
        }
    }
}
