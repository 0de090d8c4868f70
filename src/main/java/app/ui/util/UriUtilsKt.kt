/*
 * Extracts parts of incoming URIs: the last path segment of https links on one web host, the host
 * of app-scheme deep links, and whether a deep link is a recovery link. Each returns null or false
 * otherwise.
 */
package app.ui.util

import android.net.Uri

fun Uri.getWebPathSegment(): String? {
    if (this.scheme?.startsWith("https") != true)
        return null

    if (this.host != "www.web-site.example")
        return null

    return when (this.lastPathSegment) {
        null, "" -> null
        else -> this.lastPathSegment
    }
}

fun Uri.getDeepLinkHost(): String? {
    if (this.scheme != "whatsup")
        return null

    return when (this.host) {
        null, "" -> null
        else -> this.host
    }
}

fun Uri?.isRecoveryDeepLink(): Boolean {
    if (this == null) return false

    val isOperatorDeepLink = this.getDeepLinkHost() == "ote"
    if (!isOperatorDeepLink) return false

    return this.pathSegments.contains("recovery")
}
