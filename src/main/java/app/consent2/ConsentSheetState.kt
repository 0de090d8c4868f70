/*
 * Declares two internal sheet states, TERMS and TRACKERS, visible only within this module.
 */
package app.consent2

internal enum class ConsentSheetState {
    TERMS, TRACKERS
}
