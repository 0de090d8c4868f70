/*
 * Identifies the three chart tabs a chart screen can select.
 */
package app.home

enum class ChartTab {
    GREEK,
    FOREIGN,
    TRENDING
}
