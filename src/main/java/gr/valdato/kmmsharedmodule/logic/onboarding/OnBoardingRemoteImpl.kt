/*
 * Sends the three onboarding requests (checking and generating a key via MT SMS, and setting the
 * language) to the backend. Each method builds a URL and passes it with its request object to
 * RestClient.postRequestWithBody, returning the response typed by the method signature. The
 * methods share no state, so they can be called in any order.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiSetLanguageRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmLoginRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiCheckKeyFromMTSmsResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse

internal class OnBoardingRemoteImpl: OnBoardingRemote {
    override suspend fun checkKeyFromMTSms(request: KmmLoginRequest): KmmApiCheckKeyFromMTSmsResponse {
        val url = ""
        return RestClient.postRequestWithBody(url, request)
    }

    override suspend fun generateKeyWithMTSms(request: KmmLoginRequest): KmmApiEmptySuccessResponse {
        val url = ""
        return RestClient.postRequestWithBody(url, request)
    }

    override suspend fun setLanguage(request: KmmApiSetLanguageRequest): KmmApiEmptySuccessResponse {
        val url = ""
        return RestClient.postRequestWithBody(url, request)
    }
}
