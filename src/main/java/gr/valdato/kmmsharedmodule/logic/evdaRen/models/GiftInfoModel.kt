/*
 * Serializable gift display data; every field defaults to null, so any missing JSON key still
 * decodes.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

import kotlinx.serialization.Serializable

@Serializable
data class GiftInfoModel(
    val position: Int? = null,
    val value: String? = null,
    val duration: String? = null,
    val badgeImagePath: String? = null
)
