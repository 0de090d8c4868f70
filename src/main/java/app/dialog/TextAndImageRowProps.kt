/*
 * Holds the optional icon, its alpha and an optional label for TextAndImageRow.
 */
package app.dialog

import radd.atoms.IconSource

data class TextAndImageRowProps(
    val icon: IconSource? = null,
    val iconAlpha: Float = 1f,
    val label: String? = null
)
