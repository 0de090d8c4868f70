package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every header is nullable, so any subset may be missing from the payload; only the JSON names
 * below bind fields to keys.
 */
data class RequestHeaders(
    @field:JsonName("clientVersion")
    private var clientVersion: String?,

    @field:JsonName("requestSessionId")
    private var requestSessionId: String?,

    @field:JsonName("acceptLanguage")
    private var acceptLanguage: String?,

    @field:JsonName("natcoCode")
    private var natcoCode: String?,

    @field:JsonName("natcoKey")
    private var natcoKey: String?,

    @field:JsonName("userid")
    private var userid: String?,

    @field:JsonName("country")
    private var country: String?,

    @field:JsonName("channel")
    private var channel: String?,

    @field:JsonName("appversion")
    private var appversion: String?,

    @field:JsonName("versionCode")
    private var versionCode: String?,

    @field:JsonName("deviceid")
    private var deviceid: String?,

    @field:JsonName("language")
    private var language: String?,

    @field:JsonName("environment")
    private var environment: String?,

    @field:JsonName("osname")
    private var osname: String?,

    @field:JsonName("osversion")
    private var osversion: String?,

    @field:JsonName("flow")
    private var flow: String?,

    @field:JsonName("step")
    private var step: String?,

    @field:JsonName("os")
    private var os: String?,

    @field:JsonName("userToken")
    private var userToken: String?,

    @field:JsonName("authorization")
    private var authorization: String?,

    @field:JsonName("tenantLanguage")
    private var tenantLanguage: String?,

    @field:JsonName("product")
    private var product: String?,

    @field:JsonName("tenantId")
    private var tenantId: String?,

    @field:JsonName("contentType")
    private var contentType: String?,

    @field:JsonName("acceptEncoding")
    private var acceptEncoding: String?,

    @field:JsonName("userAgent")
    private var userAgent: String?,

    @field:JsonName("contentLength")
    private var contentLength: String?,

    @field:JsonName("profileId")
    private var profileId: String?,

    @field:JsonName("refreshExpiresIn")
    private var refreshExpiresIn: Int?,

    @field:JsonName("accessExpiresIn")
    private var accessExpiresIn: Int?,

    @field:JsonName("idToken")
    private var idToken: String?,

    @field:JsonName("refreshToken")
    private var refreshToken: String?
)
