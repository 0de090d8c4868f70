/*
 * Holds the optional label text for a single tab.
 */
package app.tabs

data class TabElementModel(
    val label: String? = null
)
