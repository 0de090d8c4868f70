/*
 * Holds optional accessibility settings for a tag and its icons.
 */
package app.tagui

data class TagA11yProperties(
    val mergeDescendants: Boolean = false,
    val startIconContentDescription: String? = null,
    val contentDescription: String? = null,
    val tagImageContentDescription: String? = null,
)
