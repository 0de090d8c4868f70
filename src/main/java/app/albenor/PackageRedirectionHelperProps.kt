/*
 * Holds the options for a package redirection: boolean flags, an optional interaction point,
 * redirect parameter and benefit string, and an optional callback for an activity result;
 * resultCode and origin can be reassigned after construction.
 */
package app.albenor

import androidx.activity.result.ActivityResult

data class PackageRedirectionHelperProps(
    val isMyInternet: Boolean = false,
    val isFromFacebook: Boolean = false,
    val subscribeUserToPrepaidTag: Boolean = false,
    val isFromEvdaRen: Boolean = false,
    val isContextual: Boolean = false,
    val interactionPoint: String? = null,
    val resultAction: ((ActivityResult) -> Unit)? = null,
    var resultCode: Int? = null,
    var origin: String? = null,
    val redirectParameter: String? = null,
    val magentaBenefit: String? = null,
)
