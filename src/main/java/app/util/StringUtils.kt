/*
 * Pads strings with single spaces, adds tracking query parameters to URLs, prefixes strings with
 * the configured currency prefix and checks for non-empty values.
 */
package app.util

import addresssdk.AddressInitiator
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.Url

fun String.padded(start: Boolean = false, end: Boolean = false): String {
    var paddedString = this
    if (start) paddedString = " $paddedString"
    if (end) paddedString += " "
    return paddedString
}

/**
 * Rebuilds the URL from its parsed protocol, host, port, credentials, path and existing
 * parameters. It then appends utm_source set to the host app name and utm_medium set to "sdk"
 * after those parameters.
 */
fun String.appendUtmParams(hostAppName: String = AddressInitiator.config().hostAppName()): String {
    val url = Url(this)
    val newUrl = URLBuilder(
        protocol = url.protocol,
        host = url.host,
        port = url.port,
        user = url.user,
        password = url.password,
        pathSegments = url.pathSegments,
        parameters = Parameters.build {
            appendAll(url.parameters)
            append("utm_source", hostAppName)
            append("utm_medium", "sdk")
        },
    )
    return Url(newUrl).toString()
}

fun emptyValue(): String = ""

fun String.prependAgent(): String {
    // Joins the currency prefix from the config and the receiver with a single space.
    return "${AddressInitiator.config().currency().prefix} $this"
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !this.isNullOrEmpty()
}
