package gr.valdato.kmmsharedmodule.logic.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiDorvovikIdRegisterRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsAvailabilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiMessageValidationRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiValidatePinRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiJsonResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Every call posts to the same base URL. The PROCESS header alone picks the server operation, so a
 * header value must never be shared by two methods.
 */
class DigitalOnboardingRemoteImpl : DigitalOnboardingRemote {

    override suspend fun registerNewDorvovikId(request: KmmApiDorvovikIdRegisterRequest?): KmmApiJsonResponse {
        // An empty path leaves only the base URL. Network or decoding failures propagate to the
        // caller as exceptions.
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "CID_REGISTER")

            // The explicit nullable type argument lets a null request be serialized instead of
            // failing type resolution.
            setBody<KmmApiDorvovikIdRegisterRequest?>(request)

        }.body()
    }

    override suspend fun requestCredentials(request: KmmApiCredentialsRequest?): KmmApiJsonResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "CID_CREDENTIALS_REQUEST")

            setBody<KmmApiCredentialsRequest?>(request)

        }.body()
    }

    override suspend fun checkCredentialsAvailability(request: KmmApiCredentialsAvailabilityRequest?): KmmApiJsonResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "CID_CREDENTIALSAVAILABILITY")

            setBody<KmmApiCredentialsAvailabilityRequest?>(request)

        }.body()
    }

    override suspend fun validatePin(request: KmmApiValidatePinRequest?): KmmApiJsonResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "CID_VALIDATEPIN")
            setBody<KmmApiValidatePinRequest?>(request)

        }.body()
    }

    override suspend fun messageValidation(request: KmmApiMessageValidationRequest?): KmmApiJsonResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "CID_MESSAGEVALIDATION")
            setBody<KmmApiMessageValidationRequest?>(request)

        }.body()
    }

}
