package app.pelvarex.ui

import gr.dorvovik.callingtunesv2.CallingTunesState

object AppConfig {
    var tariffCode: String? = null
    var brandName: String? = null
    var channelName: String? = null
    /**
     * Defaults to 7 until something assigns it; the other settings start null.
     */
    var retryLimit: Int? = 7
    var deviceId: String? = null
    var subscriberId: String? = null
    var accessToken: String? = null

    /**
     * Read from CallingTunesState on every access, so it is null whenever no host app is set.
     */
    val hostAppTypeName: String?
        get() = CallingTunesState.getInstance().hostApp?.typeName
    val localeLanguage: String?
        get() = CallingTunesState.getInstance().locale?.language

    /**
     * The API client's id and secret, which the operator issues to the host app. This code holds
     * none, so CtService sends none (Retrofit leaves a null header out).
     */
    fun clientId(): String? = null
    fun clientSecret(): String? = null
}
