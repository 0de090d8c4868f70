/*
 * Groups an optional image, title and description used as a category's empty state.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv.models

import dev.icerock.moko.resources.ImageResource

data class KmmCouponHistoryEmptyStateProps(
    val imageResource: ImageResource? = null,
    val title: String? = null,
    val description: String? = null
)
