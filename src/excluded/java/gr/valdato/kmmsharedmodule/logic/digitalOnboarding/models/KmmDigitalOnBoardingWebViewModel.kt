package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models

import kotlinx.serialization.Serializable

@Serializable
class KmmDigitalOnBoardingWebViewModel {
    var httpCookieName:String? = null
    var webViewBaseUrl:String? = null
    var yoloToken:String? = null
    var installationId:String? = null
    var orderType:String? = null
    var locale:String? = "EL"

    companion object {
        private const val CHANEL_PARAMETER = "channel=WUAPP"
        private const val LOCALE_PARAMETER = "language="
        private const val ORDER_TYPE_NAME = "orderType="
    }

    /**
     * A null locale gives "language=null".
     */
    private val localeParameter : String
        get() = LOCALE_PARAMETER + (locale)

    private val orderTypeParameter : String
        get() = ORDER_TYPE_NAME + (orderType ?: "")

    /**
     * Yields base + "?channel=WUAPP&orderType=...&language=..."; a null base URL becomes the text
     * "null".
     */
    val webViewUrl : String
        get() = "$webViewBaseUrl$webViewEndpoint"

    private val webViewEndpoint : String
        get() = "?$channelParameter&$orderTypeParameter&$localeParameter"

    private val channelParameter : String
        get() = CHANEL_PARAMETER

    /**
     * Colon-joined token and installation id; a null value is encoded as the text "null".
     */
    val httpCookieValue : String
        get() = "${yoloToken}:${installationId}".encodeToByteArray().encodeBase64()
}

internal fun ByteArray.encodeBase64(): String = java.util.Base64.getEncoder().encodeToString(this)
