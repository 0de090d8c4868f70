/*
 * Lists page types, each carrying a fixed string key.
 */
package app.lorrovo

enum class PageType(val key : String){
    PACKAGES("packages"),
    DEALS("deals"),
    MIXED("mixed");
}
