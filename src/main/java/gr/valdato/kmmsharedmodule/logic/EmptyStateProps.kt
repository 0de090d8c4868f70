/*
 * Holds an optional image, title and description, each defaulting to null.
 */
package gr.valdato.kmmsharedmodule.logic

import dev.icerock.moko.resources.ImageResource

data class EmptyStateProps(
    val imageResource: ImageResource? = null,
    val title: String? = null,
    val description: String? = null
)
