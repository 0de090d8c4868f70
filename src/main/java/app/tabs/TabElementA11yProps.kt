/*
 * Optional strings a tab announces for its position and list size.
 */
package app.tabs

data class TabElementA11yProps(
    val indexToAnnounce: String? = null,
    val totalListSizeToAnnounce: String? = null
)
