/*
 * Declares the suspend network calls behind onboarding, which KmmOnBoardingRepository wraps in
 * callbacks. Key generation and language change return only KmmApiEmptySuccessResponse, while the
 * key check returns KmmApiCheckKeyFromMTSmsResponse. Anything an implementation throws reaches the
 * repository's errorBlock.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiSetLanguageRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmLoginRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiCheckKeyFromMTSmsResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse

interface OnBoardingRemote {

    suspend fun checkKeyFromMTSms(request: KmmLoginRequest): KmmApiCheckKeyFromMTSmsResponse

    suspend fun generateKeyWithMTSms(request: KmmLoginRequest): KmmApiEmptySuccessResponse

    suspend fun setLanguage(request: KmmApiSetLanguageRequest): KmmApiEmptySuccessResponse
}
