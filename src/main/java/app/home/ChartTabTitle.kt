/*
 * Pairs each chart tab with the title string displayed for it.
 */
package app.home

enum class ChartTabTitle(val title: String) {
    GREEK("Top Ελληνικά"),
    FOREIGN("Top Ξένα"),
    TRENDING("\u03a4\u03bfp Trending")
}
