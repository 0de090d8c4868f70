/*
 * Gathers thirty-two nullable values into one object that Gson can write as JSON or read back.
 * They cover client and device details, locale, tenant, flow and step, header-style values such as
 * content type and user agent, and token data. Each JSON key repeats its property name exactly,
 * including lowercase forms such as userid, appversion and deviceid. Renaming a property therefore
 * leaves its key unchanged.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RequestHeaders(
    @field:SerializedName("clientVersion")
    private var clientVersion: String?,

    @field:SerializedName("requestSessionId")
    private var requestSessionId: String?,

    @field:SerializedName("acceptLanguage")
    private var acceptLanguage: String?,

    @field:SerializedName("natcoCode")
    private var natcoCode: String?,

    @field:SerializedName("natcoKey")
    private var natcoKey: String?,

    @field:SerializedName("userid")
    private var userid: String?,

    @field:SerializedName("country")
    private var country: String?,

    @field:SerializedName("channel")
    private var channel: String?,

    @field:SerializedName("appversion")
    private var appversion: String?,

    @field:SerializedName("versionCode")
    private var versionCode: String?,

    @field:SerializedName("deviceid")
    private var deviceid: String?,

    @field:SerializedName("language")
    private var language: String?,

    @field:SerializedName("environment")
    private var environment: String?,

    @field:SerializedName("osname")
    private var osname: String?,

    @field:SerializedName("osversion")
    private var osversion: String?,

    @field:SerializedName("flow")
    private var flow: String?,

    @field:SerializedName("step")
    private var step: String?,

    @field:SerializedName("os")
    private var os: String?,

    @field:SerializedName("userToken")
    private var userToken: String?,

    @field:SerializedName("authorization")
    private var authorization: String?,

    @field:SerializedName("tenantLanguage")
    private var tenantLanguage: String?,

    @field:SerializedName("product")
    private var product: String?,

    @field:SerializedName("tenantId")
    private var tenantId: String?,

    @field:SerializedName("contentType")
    private var contentType: String?,

    @field:SerializedName("acceptEncoding")
    private var acceptEncoding: String?,

    @field:SerializedName("userAgent")
    private var userAgent: String?,

    @field:SerializedName("contentLength")
    private var contentLength: String?,

    @field:SerializedName("profileId")
    private var profileId: String?,

    @field:SerializedName("refreshExpiresIn")
    private var refreshExpiresIn: Int?,

    @field:SerializedName("accessExpiresIn")
    private var accessExpiresIn: Int?,

    @field:SerializedName("idToken")
    private var idToken: String?,

    @field:SerializedName("refreshToken")
    private var refreshToken: String?
)
