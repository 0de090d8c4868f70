/*
 * Holds one gift's position, value, duration and badge image path; all optional.
 */
package gr.dorvovik.whatsup.evdaRen.models

import androidx.annotation.Keep

@Keep
data class GiftInfoModel(
    val position : Int? = null,
    val value : String? = null,
    val duration : String? = null,
    val badgeImagePath : String? = null
)
