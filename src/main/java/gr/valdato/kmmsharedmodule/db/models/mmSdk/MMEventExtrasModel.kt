/*
 * Holds one event's context as optional text fields covering app, device, OS, network, region,
 * session and environment, all nullable and defaulting to null, so any subset can be set.
 */
package gr.valdato.kmmsharedmodule.db.models.mmSdk

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as written as keys, so renaming version_code or
 * ISP changes the encoded form; keys missing on decode fall back to null.
 */
@Serializable
data class MMEventExtrasModel(
    var appName: String? = null,
    var appVersion: String? = null,
    var version_code: String? = null,
    var connectionType: String? = null,
    var country: String? = null,
    var deviceBrand: String? = null,
    var deviceId: String? = null,
    var deviceManufacturer: String? = null,
    var deviceModel: String? = null,
    var environment: String? = null,
    var jwtTokenSub: String? = null,
    var mobileService: String? = null,
    var natcoCode: String? = null,
    var natcoName: String? = null,
    var osName: String? = null,
    var osVersion: String? = null,
    var pid: String? = null,
    var sessionId: String? = null,
    var ISP: String? = null,
    var channel: String? = null,
)
