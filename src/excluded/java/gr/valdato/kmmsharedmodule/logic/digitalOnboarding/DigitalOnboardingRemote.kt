package gr.valdato.kmmsharedmodule.logic.digitalOnboarding

import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiDorvovikIdRegisterRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsAvailabilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiMessageValidationRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiValidatePinRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiJsonResponse

/**
 * Every call sends one request body and decodes the reply as a KmmApiJsonResponse. A null request
 * is accepted and is sent as the body.
 */
interface DigitalOnboardingRemote {

    @Throws(Exception::class)
    suspend fun registerNewDorvovikId(request : KmmApiDorvovikIdRegisterRequest?): KmmApiJsonResponse

    @Throws(Exception::class)
    suspend fun requestCredentials(request : KmmApiCredentialsRequest?): KmmApiJsonResponse

    @Throws(Exception::class)
    suspend fun checkCredentialsAvailability(request : KmmApiCredentialsAvailabilityRequest?): KmmApiJsonResponse

    @Throws(Exception::class)
    suspend fun validatePin(request : KmmApiValidatePinRequest?): KmmApiJsonResponse

    suspend fun messageValidation(request: KmmApiMessageValidationRequest?) : KmmApiJsonResponse

}
