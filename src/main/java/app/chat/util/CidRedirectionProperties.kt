package app.chat.util

import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow

/**
 * Carries the settings for a Dorvovik ID redirection; every field has a default, so an empty
 * instance is valid.
 */
data class CidRedirectionProperties(
    val username: String? = null,
    val cidFlow: CIDManagerFlow? = null,
    val originActivityTag: ActivityOrigin = ActivityOrigin.NONE,
    val originTag: OriginTag? = null,
    val isRecovery: Boolean = false,
)
