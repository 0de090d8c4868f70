/*
 * Accessibility settings: an optional content description, with descendant merging on by default.
 */
package app.ui.a11y

data class A11ySelectorProperties(
    val contentDescription: String? = null,
    val mergeDescendants: Boolean = true
)
